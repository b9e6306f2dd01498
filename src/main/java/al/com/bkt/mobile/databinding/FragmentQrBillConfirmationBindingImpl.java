/*
 * Fills a bill-payment confirmation screen from a QrBillConfirmationViewModel. It shows the review
 * item's description, payment date, source account name and balance, and the bill amount with its
 * currency, plus fixed localized titles. setVm stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads the review item once per pass through
 * null-checked getter chains and writes only the views covered by the set bits. No field of the
 * model is observed, so changes inside it appear only after another setVm or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.DoubleKt;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQrBillConfirmationBindingImpl extends FragmentQrBillConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 10 is the account-type image, which is found by id only; executeBindings never
        // writes to it.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_from_account_type, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQrBillConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root scroll view, slots 1 to 9 are the bound views and slot
        // 10 is the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQrBillConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.kvDetails.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBillAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and also passes the 0x3 data mask, so the first pass
                // writes both the titles and the data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false without changing state.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock because executeBindings takes and clears mDirtyFlags
            // under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps bits set by a concurrent setVm for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean vmReviewItemDetailsDescriptionLength0VmReviewItemDescriptionLength0 = false;
        java.lang.String vmReviewItemSelectedAccountAvailableBalance = null;
        al.com.bkt.mobile.data.model.base.Amount vmReviewItemDetailsAmount = null;
        double vmReviewItemDetailsAmountValue = 0;
        java.lang.String vmReviewItemDetailsAmountCurrency = null;
        java.lang.String vmReviewItemDetailsDescription = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel Vm = mVm;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem vmReviewItem = null;
        int vmReviewItemDetailsDescriptionLength = 0;
        java.lang.String vmReviewItemDetailsDescriptionLength0 = null;
        java.lang.String vmReviewItemSelectedAccountAccountName = null;
        al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount vmReviewItemSelectedAccount = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails vmReviewItemDetails = null;
        java.lang.String vmReviewItemDate = null;

        // Mask 0x3 covers a new view model or a full refresh. Each link from Vm through the review
        // item, details, amount and account is null-checked, so a missing link leaves its strings
        // null and the amount value 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read Vm.getReviewItem()
                    vmReviewItem = Vm.getReviewItem();
                }


                if (vmReviewItem != null) {
                    // read Vm.getReviewItem().getDescription()
                    vmReviewItemDetailsDescription = vmReviewItem.getDescription();
                    // read Vm.getReviewItem().getDetails()
                    vmReviewItemDetails = vmReviewItem.getDetails();
                    // read Vm.getReviewItem().getDate()
                    vmReviewItemDate = vmReviewItem.getDate();
                    // read Vm.getReviewItem().getSelectedAccount()
                    vmReviewItemSelectedAccount = vmReviewItem.getSelectedAccount();
                }


                // The description is copied into a second variable, which feeds both the length
                // test and the value text of the details row.
                vmReviewItemDetailsDescriptionLength0 = vmReviewItemDetailsDescription;
                // read Vm.getReviewItem().getDescription().length()
                vmReviewItemDetailsDescriptionLength = androidx.databinding.ViewDataBinding.safeUnbox(vmReviewItemDetailsDescriptionLength0 != null ? vmReviewItemDetailsDescriptionLength0.length() : null);
                // read Vm.getReviewItem().getDescription().length() > 0
                vmReviewItemDetailsDescriptionLength0VmReviewItemDescriptionLength0 = (vmReviewItemDetailsDescriptionLength> 0);
                if (vmReviewItemDetails != null) {
                    // read Vm.getReviewItem().getDetails().getAmount()
                    vmReviewItemDetailsAmount = vmReviewItemDetails.getAmount();
                }
                if (vmReviewItemSelectedAccount != null) {
                    // read Vm.getReviewItem().getSelectedAccount().getAvailableBalance()
                    vmReviewItemSelectedAccountAvailableBalance = vmReviewItemSelectedAccount.getAvailableBalance();
                    // read Vm.getReviewItem().getSelectedAccount().getAccountName()
                    vmReviewItemSelectedAccountAccountName = vmReviewItemSelectedAccount.getAccountName();
                }


                if (vmReviewItemDetailsAmount != null) {
                    // read Vm.getReviewItem().getDetails().getAmount().getValue()
                    vmReviewItemDetailsAmountValue = vmReviewItemDetailsAmount.getValue();
                    // read Vm.getReviewItem().getDetails().getAmount().getCurrency()
                    vmReviewItemDetailsAmountCurrency = vmReviewItemDetailsAmount.getCurrency();
                }
        }
        // The titles depend on no variable and are written only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoView, "bill_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDetails, "details");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "payment_date");
            ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            ExtensionKt.localizedText(this.txtAmountTitle, "amount");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row's visibility and value are set on every data pass, so its text is updated
            // even while the row is hidden.
            ViewKt.isVisible(this.kvDetails, vmReviewItemDetailsDescriptionLength0VmReviewItemDescriptionLength0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmReviewItemDetailsDescriptionLength0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvPaymentDate, vmReviewItemDate);
            // The balance goes straight to setText. The account name goes through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            this.tvFromAccountBalance.setText(vmReviewItemSelectedAccountAvailableBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmReviewItemSelectedAccountAccountName);
            // When there is no amount, the value passed is the default 0 and the currency is null.
            DoubleKt.setAmountExponentResize(this.txtBillAmount, 0.580f, vmReviewItemDetailsAmountValue, vmReviewItemDetailsAmountCurrency);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
