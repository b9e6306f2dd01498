/*
 * Binds the deposit confirmation summary to an AddDepositViewModel and an
 * AddDepositConfirmationModel. Setting either one sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then fills the summary texts, product image and group visibilities from the
 * confirmation model, and sets the renewal group's visibility from the view model. No observable
 * fields are registered, so changes inside either object show on screen only when its setter is
 * called again or the binding is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.deposit.DepositAccount;
import al.com.bkt.mobile.data.model.deposit.DepositMaturity;
import al.com.bkt.mobile.data.model.deposit.DepositProduct;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAddDepositConfirmationBindingImpl extends FragmentAddDepositConfirmationBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps untagged view ids to slots 18 to 22 of the 23-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final Group productGroup;
    @NonNull
    private final Group maturityGroup;
    @NonNull
    private final Group renewalGroup;
    // values
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_maturity_date, 18);
        viewIdIndexes.put(R.id.tv_product_min_amount, 19);
        viewIdIndexes.put(R.id.img_from_account_type, 20);
        viewIdIndexes.put(R.id.tv_from_account_balance, 21);
        viewIdIndexes.put(R.id.tv_amount_value, 22);
    }

    /**
     * Gathers the 23 bound views under root and passes them to the private constructor.
     */
    public FragmentAddDepositConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdIndexes));
    }

    private FragmentAddDepositConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no local observable fields are reserved, which is why
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (AppButton) bindings[14], (ImageView) bindings[20], (ImageView) bindings[3],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[22], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[1], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[18], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[19], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[2]);
        this.btnNext.setTag(null);
        this.imgProduct.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.productGroup = (Group) bindings[15];
        this.productGroup.setTag(null);
        this.maturityGroup = (Group) bindings[16];
        this.maturityGroup.setTag(null);
        this.renewalGroup = (Group) bindings[17];
        this.renewalGroup.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAutomaticRenewalTitle.setTag(null);
        this.tvAutomaticRenewalValue.setTag(null);
        this.tvDepositSummaryDescription.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInterestRateTitle.setTag(null);
        this.tvInterestRateValue.setTag(null);
        this.tvMaturityDateTitle.setTag(null);
        this.tvMaturityDateValue.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductTitle.setTag(null);
        // invalidateAll replaces the initial -1 with 0x4. That bit is in both masks 0x5 and 0x6,
        // so the first pass fills every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only this binding's own bits are checked, because it has no included layouts to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 alone triggers the localized titles and also every data-driven view, since both data
     * masks contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Always false: no fields are registered, so no field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddDepositViewModel) variable);
        } else if (BR.confirmationModel == variableId) {
            setConfirmationModel((AddDepositConfirmationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is only in mask 0x5, so a new view model updates only the renewal group's
     * visibility.
     */
    @Override
    public void setVm(@Nullable AddDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in mask 0x6, which covers every value taken from the confirmation model.
     */
    @Override
    public void setConfirmationModel(@Nullable AddDepositConfirmationModel ConfirmationModel) {
        this.mConfirmationModel = ConfirmationModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmationModel);
        super.requestRebind();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are inputs: vm, confirmation model and full invalidation. Bits 0x8 and
     * 0x10 record during this pass whether the renewal type was absent or present. The flags are
     * copied and cleared under the lock first, so changes made during the pass schedule another
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AddDepositViewModel mVm;
        AddDepositConfirmationModel mConfirmationModel;
        String interestRateValueStringBuilder = null;
        int imgProductValue = 0;
        boolean mVmIsRenewalActive = false;
        boolean renewalTypeSet = false;
        String tvMaturityDateValue = null;
        String tvProductName = null;
        String tvFromName = null;
        boolean productGroup = false;
        boolean maturityGroup = false;
        String renewalModelGetText = null;
        String automaticRenewalText = null;
        Option renewalModel = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mVm = this.mVm;
        mConfirmationModel = this.mConfirmationModel;
        // With no view model, mVmIsRenewalActive stays false and the renewal group is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mVm != null) {
                // read mVm.isRenewalActive
                mVmIsRenewalActive = mVm.isRenewalActive();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DepositMaturity selectedMaturity = null;
            DepositProduct selectedDepositProduct = null;
            DepositAccount selectedAccount = null;
            double interestRate = 0.0;

            // A null model leaves every value at its default: null texts, image resource 0, both
            // groups hidden, an interest rate of 0.0, and renewal shown as the "no" string.
            if (mConfirmationModel != null) {
                // read mConfirmationModel.selectedMaturity
                selectedMaturity = mConfirmationModel.getSelectedMaturity();
                // read mConfirmationModel.selectedProduct
                selectedDepositProduct = mConfirmationModel.getSelectedProduct();
                // read mConfirmationModel.selectedAccount
                selectedAccount = mConfirmationModel.getSelectedAccount();
                // read mConfirmationModel.interestRate
                interestRate = mConfirmationModel.getInterestRate();
                // read mConfirmationModel.renewalType
                renewalModel = mConfirmationModel.getRenewalType();
            }

            maturityGroup = selectedMaturity != null;

            productGroup = selectedDepositProduct != null;

            // The rate is formatted as a double into a localized string resource. With a null
            // model it is formatted from 0.0.
            interestRateValueStringBuilder = tvInterestRateValue.getResources().getString(al.com.bkt.localization.R.string.add_new_deposit_interest_rate, interestRate);

            // 0x10 is set only when a renewal type exists. The read under the 0x10 check therefore
            // always finds a non-null Option.
            renewalTypeSet = renewalModel != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (renewalTypeSet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (selectedMaturity != null) {
                // read mConfirmationModel.selectedMaturity.maturityDate
                tvMaturityDateValue = selectedMaturity.getMaturityDate();
            }

            if (selectedDepositProduct != null) {
                // read mConfirmationModel.selectedProduct.name
                tvProductName = selectedDepositProduct.getName();
                // read mConfirmationModel.selectedProduct.productImage
                imgProductValue = selectedDepositProduct.getProductImage();
            }

            if (selectedAccount != null) {
                // read mConfirmationModel.selectedAccount.description
                tvFromName = selectedAccount.getDescription();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (renewalModel != null) {
                // read mConfirmationModel.renewalType.value
                renewalModelGetText = renewalModel.getValue();
            }
        }
        // A renewal type that is present shows its getValue() text. An absent one shows the
        // automatic_renewal_no string resource.
        if ((dirtyFlags & 0x6L) != 0) {
            if (renewalTypeSet) {
                automaticRenewalText = renewalModelGetText;
            } else {
                automaticRenewalText = tvAutomaticRenewalValue.getResources().getString(al.com.bkt.localization.R.string.automatic_renewal_no);
            }
        }
        // Titles are localized by key only when 0x4 is set. That bit comes only from invalidateAll
        // and the initial flags.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.localizedText(this.btnNext, "next");

            ExtensionKt.localizedText(this.tvAmountTitle, "amount");

            ExtensionKt.localizedText(this.tvAutomaticRenewalTitle, "automatic_renewal");

            ExtensionKt.localizedText(this.tvDepositSummaryDescription, "deposit_information");

            ExtensionKt.localizedText(this.tvFromTitle, "selected_account");

            ExtensionKt.localizedText(this.tvInterestRateTitle, "interest_rate");

            ExtensionKt.localizedText(this.tvMaturityDateTitle, "maturity_date");

            ExtensionKt.localizedText(this.tvProductTitle, "product");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All model-driven views are written together whenever the model or a full refresh is
            // pending. productGroup and maturityGroup are visible exactly when a selected product
            // or maturity exists.
            BindingAdaptersKt.setImageResource(this.imgProduct, imgProductValue);

            ViewKt.isVisible(this.productGroup, productGroup);

            ViewKt.isVisible(this.maturityGroup, maturityGroup);
            TextViewBindingAdapter.setText(this.tvAutomaticRenewalValue, automaticRenewalText);
            TextViewBindingAdapter.setText(this.tvFromAccountName, tvFromName);
            TextViewBindingAdapter.setText(this.tvInterestRateValue, interestRateValueStringBuilder);
            TextViewBindingAdapter.setText(this.tvMaturityDateValue, tvMaturityDateValue);
            TextViewBindingAdapter.setText(this.tvProductName, tvProductName);
        }
        // renewalGroup follows the view model's isRenewalActive, whatever the confirmation model's
        // renewal type is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewKt.isVisible(renewalGroup, mVmIsRenewalActive);
        }
    }
}
