/*
 * Binds the tax payment details layout to a TaxPaymentsViewModel and an ErrorViewState, and drives
 * an included small error layout as a child binding. The view model's nextEnabled
 * ObservableBoolean is registered as observed field 0. A change to it calls onFieldChange, sets
 * bit 0x1 and schedules a rebind that updates the next button's enabled state. The error state
 * decides whether the account picker is shown and is forwarded to the included layout. Each pass
 * ends with executeBindingsOn on the child, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the child, so both bindings stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying a tax: paying account (or its error), amount, description; next is enabled by the view model.
 */
public class FragmentTaxInformationDetailsBindingImpl extends FragmentTaxInformationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included error layout sits inside the LinearLayout at slot 1, and its binding is
        // stored at slot 6; the IncludedLayouts size of 9 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tax serial and company id labels carry ids but no expressions, so they take slots 7
        // and 8.
        sViewsWithIds.put(R.id.kv_tax_serial, 7);
        sViewsWithIds.put(R.id.kv_company_id, 8);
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

    public FragmentTaxInformationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTaxInformationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observed fields: 0 for vm.getNextEnabled() and 1 for the
        // included layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.accountPicker.setTag(null);
        // Registering the included binding as a child makes its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutErrorAccounts);
        this.balanceInputComponent.setTag(null);
        this.etDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit. It also satisfies the 0x15 and 0x18 masks, so the
                // first executeBindings reads both the view model and the error state.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child too makes the executeBindingsOn call at the end of the pass redo
        // all of its bindings.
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
        // A rebind pending only in the included layout still counts, so callers that wait on
        // pending bindings wait for both.
        if (this.layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of the 0x15 mask, so a new view model makes the next pass fetch its
            // nextEnabled observable and move the registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x8 is only in the 0x18 mask, so a new error state updates the picker's
            // visibility and the error layout without re-reading nextEnabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its rebinds follow the same lifecycle as
        // this binding.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only the whole-object id marks the bit, and an ObservableBoolean reports its value
        // changes with that id, so each such change schedules a rebind of the button.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // This sets 0x2, which none of the masks in executeBindings contain, so such a change only
        // leads to the closing executeBindingsOn on the child.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // 0x15 covers nextEnabled changes (0x1), a new vm (0x4) and full passes (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            // updateRegistration points listener slot 0 at the current observable, or clears it
            // when vm or its observable is null, so a replaced view model's flag is no longer
            // heard.
            updateRegistration(0, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                // With no vm or no observable, vmNextEnabled keeps its default of false, so the
                // button ends up disabled.
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        boolean accountPickerValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountsValue3 = null;
        boolean btnNextValue4 = false;
        if ((dirtyFlags & 0x18L) != 0) {
                // The picker is visible when there is no state or the state is not an error.
                // Example: a state whose isError() is true gives false and hides the picker, while
                // the same state is handed on to the error layout.
                accountPickerValue2 = accountsErrorViewState == null || !accountsErrorViewState.isError();
                layoutErrorAccountsValue3 = accountsErrorViewState;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                btnNextValue4 = vmNextEnabled;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue2);
            // The child's state is set here, and its views are updated by executeBindingsOn below
            // in the same pass.
            this.layoutErrorAccounts.setErrorViewState(layoutErrorAccountsValue3);
        }
        // Runs the included layout's pending bindings after this layout's own, on every pass,
        // whichever bits were dirty.
        executeBindingsOn(this.layoutErrorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getNextEnabled()
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
