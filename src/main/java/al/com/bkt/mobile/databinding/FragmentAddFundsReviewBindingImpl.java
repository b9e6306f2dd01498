/*
 * Shows an AddFundsReviewViewModel's chosen fund, its amount with currency and its description,
 * alongside fixed localized labels. Four observable fields of the view model are watched through
 * local slots 0 to 3, and a change in any of them sets its own dirty bit. Setting a new view model
 * sets 0x10, which makes executeBindings re-read and re-register all four fields. executeBindings
 * takes and clears the bits under the lock and updates only the views that depend on them. There
 * is no included layout, so invalidation and pending checks involve this object alone.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reviewing added funds: the fund owner, paying account (set by the fragment), amount and description; confirm.
 */
public class FragmentAddFundsReviewBindingImpl extends FragmentAddFundsReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, the slots are just views: 0 to 6 are bound or tag-cleared, and
        // 7 to 9 are id-only views without expressions. The 10 passed to mapBindings covers slots
        // 0 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 7);
        sViewsWithIds.put(R.id.kv_owner_detail_list, 8);
        sViewsWithIds.put(R.id.selected_account_view, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddFundsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observable registrations, one per watched view-model field, in slots 0
        // to 3.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Tags are cleared on captured views so that only the root carries the binding tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFundOwner.setTag(null);
        this.txtFundName.setTag(null);
        this.txtFrom.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here, and it appears in every mask used in executeBindings
                // (0x31, 0x36, 0x38, 0x20), so one bit forces every value to be recomputed.
                mDirtyFlags = 0x20L;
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
        // Only the vm id is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The new vm's bit 0x10 is in the masks for all four fields, so the next pass moves
            // each registration onto the new vm's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the registration index used in executeBindings: 0 fund item, 1 amount,
        // 2 currency, 3 description.
        switch (localFieldId) {
            case 0 :
                return onVmAddFundItemChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem>) object, fieldId);
            case 1 :
                return onVmEnteredAmountChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onVmSelectedAccountCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVmEnteredDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmAddFundItemChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem> value, int fieldId) {
        // Only a whole-object change (BR._all) marks the field's bit and requests a rebind; the
        // same rule holds in the three handlers that follow.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmEnteredAmountChanged(androidx.databinding.ObservableField<java.lang.Double> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSelectedAccountCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmEnteredDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a change that arrives
            // mid-pass sets fresh bits for another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel vm = mVm;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem> vmAddFundItemObs = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem vmAddFundItem = null;
        androidx.databinding.ObservableField<java.lang.Double> vmEnteredAmountObs = null;
        java.lang.Double vmEnteredAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedAccountCurrencyObs = null;
        java.lang.String vmSelectedAccountCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmEnteredDescriptionObs = null;
        java.lang.String vmEnteredDescription = null;
        // Mask 0x31 means the fund item field changed (0x1), a new vm was set (0x10) or everything
        // was invalidated. A null vm registers null, which drops the listener on slot 0.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.getAddFundItem()
                vmAddFundItemObs = vm.getAddFundItem();
            }
            updateRegistration(0, vmAddFundItemObs);
            if (vmAddFundItemObs != null) {
                vmAddFundItem = vmAddFundItemObs.get();
            }
        }
        // Amount and currency share mask 0x36 because both feed one setAmount call, so a change in
        // either field re-reads both.
        if ((dirtyFlags & 0x36L) != 0) {
            if (vm != null) {
                // read vm.getEnteredAmount()
                vmEnteredAmountObs = vm.getEnteredAmount();
            }
            updateRegistration(1, vmEnteredAmountObs);
            if (vmEnteredAmountObs != null) {
                vmEnteredAmount = vmEnteredAmountObs.get();
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            if (vm != null) {
                // read vm.getSelectedAccountCurrency()
                vmSelectedAccountCurrencyObs = vm.getSelectedAccountCurrency();
            }
            updateRegistration(2, vmSelectedAccountCurrencyObs);
            if (vmSelectedAccountCurrencyObs != null) {
                vmSelectedAccountCurrency = vmSelectedAccountCurrencyObs.get();
            }
        }
        // Mask 0x38 covers a change in the description field, a new vm or a full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                // read vm.getEnteredDescription()
                vmEnteredDescriptionObs = vm.getEnteredDescription();
            }
            updateRegistration(3, vmEnteredDescriptionObs);
            if (vmEnteredDescriptionObs != null) {
                vmEnteredDescription = vmEnteredDescriptionObs.get();
            }
        }
        java.lang.String txtFundNameValue1 = null;
        double kvAmountValue3 = 0.0;
        java.lang.String kvAmountValue4 = null;
        java.lang.String kvDescriptionValue6 = null;
        boolean kvDescriptionValue8 = false;
        if ((dirtyFlags & 0x31L) != 0) {
                txtFundNameValue1 = vmAddFundItem != null ? vmAddFundItem.getFundFullName() : null;
        }
        if ((dirtyFlags & 0x36L) != 0) {
                // A null field value or a missing vm becomes 0.0, because setAmount takes a
                // primitive double; the currency is passed as read and may be null.
                kvAmountValue3 = vmEnteredAmount != null ? vmEnteredAmount : 0.0;
        }
        if ((dirtyFlags & 0x36L) != 0) {
                kvAmountValue4 = vmSelectedAccountCurrency;
        }
        if ((dirtyFlags & 0x38L) != 0) {
                kvDescriptionValue6 = vmEnteredDescription;
                // The description row is visible only for non-null, non-empty text. For example,
                // "" hides it, while " " keeps it shown because isEmpty does not trim.
                kvDescriptionValue8 = vmEnteredDescription != null && !vmEnteredDescription.isEmpty();
        }
        // Only invalidateAll sets 0x20 without other bits, so these label keys are written on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFundOwner, "fund_owner");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFrom, "text_from");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFundName, txtFundNameValue1);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setAmount(this.kvAmount, kvAmountValue3, kvAmountValue4);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, kvDescriptionValue6);
            // Text is set before visibility, so a hidden row still holds the latest value, whether
            // that value is null or empty.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, kvDescriptionValue8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAddFundItem()
        flag 1 (0x2L): vm.getEnteredAmount()
        flag 2 (0x4L): vm.getSelectedAccountCurrency()
        flag 3 (0x8L): vm.getEnteredDescription()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
