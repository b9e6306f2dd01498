/*
 * Binds the giro payment details screen. It uses two variables, the vm and the accounts error
 * state, plus two observables read from the vm: the account currency and whether Next is enabled.
 * The error state decides whether the account picker is shown and is passed into an included small
 * error layout. Each dirty bit feeds a recompute group selected by a mask in executeBindings. A
 * full invalidation, bit 0x20, matches every group and also invalidates the included binding.
 * Every pass ends by running the included binding's pending work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A giro payment: its details, paying account (or its error), amount with the account currency, date, description, next.
 */
public class FragmentGiroPaymentDetailsBindingImpl extends FragmentGiroPaymentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has 12 entries. The include sits inside the LinearLayout at
        // index 1, and its layout_error_small binding fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 hold the details list, the amount input, the overdraft text and the date
        // picker. They are found by id, and no expression writes to them.
        sViewsWithIds.put(R.id.kvl_details, 8);
        sViewsWithIds.put(R.id.edt_amount, 9);
        sViewsWithIds.put(R.id.tv_overdraft_info, 10);
        sViewsWithIds.put(R.id.date_picker, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGiroPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 matches slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids handled in onFieldChange, numbered 0 to 2.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[11]
            , (com.seldalia.uicomponents.amount.AmountInputView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.accountPicker.setTag(null);
        // Makes this binding the container of the included error layout's binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.tvCurrency.setTag(null);
        this.tvFundError.setTag(null);
        this.etDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because masks 0x29, 0x2a and 0x30 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views are rewritten too.
        this.layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts as pending here.
        if (this.layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x29 and 0x2a, so a new vm makes both observables be read
            // again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x30, so a new error state updates the picker
            // visibility and the error layout and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 and 1 are the slots that executeBindings registers with
            // updateRegistration.
            case 0 :
                return onVmAccountCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmIsNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmAccountCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty. Any other field id returns
        // false and schedules nothing.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsNextButtonEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks tested in executeBindings, so the pass it
                    // causes updates only the included binding through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableField<java.lang.String> vmAccountCurrencyObs = null;
        java.lang.String vmAccountCurrency = null;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabledObs = null;
        boolean vmIsNextButtonEnabled = false;
        // Mask 0x29 matches a full invalidation, a new vm or a currency change. For example, a
        // currency change alone gives flags 0x1: this block runs, and the Next block under 0x2a is
        // skipped.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                // read vm.getAccountCurrency()
                vmAccountCurrencyObs = vm.getAccountCurrency();
            }
            // Registering the current observable, or null when the vm is null, replaces any
            // listener held on a previous vm's field.
            updateRegistration(0, vmAccountCurrencyObs);
            if (vmAccountCurrencyObs != null) {
                vmAccountCurrency = vmAccountCurrencyObs.get();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                // read vm.isNextButtonEnabled()
                vmIsNextButtonEnabledObs = vm.isNextButtonEnabled();
            }
            // This mirrors the currency case for slot 1. With no vm the button value stays false,
            // which disables Next.
            updateRegistration(1, vmIsNextButtonEnabledObs);
            if (vmIsNextButtonEnabledObs != null) {
                vmIsNextButtonEnabled = vmIsNextButtonEnabledObs.get();
            }
        }
        boolean accountPickerValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountsValue3 = null;
        java.lang.String tvCurrencyValue4 = null;
        boolean btnNextValue5 = false;
        if ((dirtyFlags & 0x30L) != 0) {
                // The picker is shown unless an error is reported, and a null state also shows it.
                // For example, a state whose isError() is true gives false here and hides the
                // picker.
                accountPickerValue2 = accountsErrorViewState == null || !accountsErrorViewState.isError();
                layoutErrorAccountsValue3 = accountsErrorViewState;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                tvCurrencyValue4 = vmAccountCurrency;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                btnNextValue5 = vmIsNextButtonEnabled;
        }
        // The static texts are written only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFundError, "insufficient_balance");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // The currency text is set from the observable's value, which may be null.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, tvCurrencyValue4);
        }
        // The enabled state follows the observable, defaulting to false when there is no vm.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue5);
        }
        // The picker visibility and the error layout state change together, whenever the error
        // state is new or on a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue2);
            // A null state is passed to the included binding as it is.
            this.layoutErrorAccounts.setErrorViewState(layoutErrorAccountsValue3);
        }
        // This runs on every pass, whatever the flags, so changes pending in the included layout
        // are applied here.
        executeBindingsOn(this.layoutErrorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAccountCurrency()
        flag 1 (0x2L): vm.isNextButtonEnabled()
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
