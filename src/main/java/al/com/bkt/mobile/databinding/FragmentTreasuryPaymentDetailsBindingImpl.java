/*
 * Binds the treasury payment details screen to its view model and an accounts error state. It
 * shows the institution name and the total of liabilities from an observable details item, an
 * account picker that gives way to an included small error layout, a description field, and a Next
 * button whose enabled state follows an observable boolean. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads
 * and re-registers the observables whose inputs changed, writes the affected views and then runs
 * the contained error binding. Bit 0x20 marks a full refresh and is part of every mask.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying treasury liabilities: institution, liabilities and total, paying account (or its error), balance check, description, next.
 */
public class FragmentTreasuryPaymentDetailsBindingImpl extends FragmentTreasuryPaymentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is a container that includes the small error layout. That layout's binding lands
        // in slot 7 of the 10-slot array (0 to 9).
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The liabilities drop-down and the balance label have no binding expressions, so they are
        // found by resource id into slots 8 and 9.
        sViewsWithIds.put(R.id.expandable_liabilities, 8);
        sViewsWithIds.put(R.id.balance_label_component, 9);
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

    public FragmentTreasuryPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local observable fields: the details item (id 0), the next-enabled boolean
        // (id 1) and the included error binding (id 2).
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.kvInstitution.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.accountPicker.setTag(null);
        // Registers the included error layout as a child, so invalidation and bind passes reach
        // it.
        setContainedBinding(this.layoutErrorAccounts);
        this.etDescription.setTag(null);
        this.appBtnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask in executeBindings includes it, so this one
                // bit rebinds all views. For example, 0x20 & 0x29 is nonzero, so the institution
                // and total labels are rewritten.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it must be invalidated on its own.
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
        // Pending work held by the child error binding also counts, not only this binding's own
        // flags.
        if (this.layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 sits in masks 0x29 and 0x2a, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x10 sits only in mask 0x30, which drives the account picker's visibility and
            // the error layout's state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the lifecycle owner with the included error layout lets lifecycle-aware data
        // inside it be observed too.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the ids used in the updateRegistration calls and in the child
        // registration.
        switch (localFieldId) {
            case 0 :
                return onVmTreasuryPaymentDetailsChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem>) object, fieldId);
            case 1 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmTreasuryPaymentDetailsChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem> value, int fieldId) {
        // ObservableField reports a new value as BR._all. That id sets bit 0x1, and returning true
        // asks for a rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem> vmTreasuryPaymentDetailsObs = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem vmTreasuryPaymentDetails = null;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // Mask 0x29 combines the details bit 0x1, the view-model bit 0x8 and the full-refresh bit
        // 0x20.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                // read vm.getTreasuryPaymentDetails()
                vmTreasuryPaymentDetailsObs = vm.getTreasuryPaymentDetails();
            }
            // Registering under id 0 moves the listener to the current view model's field. With no
            // view model the field is null, the earlier listener is dropped and both labels
            // receive null.
            updateRegistration(0, vmTreasuryPaymentDetailsObs);
            if (vmTreasuryPaymentDetailsObs != null) {
                vmTreasuryPaymentDetails = vmTreasuryPaymentDetailsObs.get();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(1, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        java.lang.String kvInstitutionValue2 = null;
        java.lang.String kvTotalAmountValue4 = null;
        boolean accountPickerValue6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountsValue7 = null;
        boolean appBtnNextValue8 = false;
        if ((dirtyFlags & 0x29L) != 0) {
                // A null details item or a null institution item yields null for the institution
                // label instead of throwing.
                kvInstitutionValue2 = vmTreasuryPaymentDetails != null && vmTreasuryPaymentDetails.getInstitutionItem() != null ? vmTreasuryPaymentDetails.getInstitutionItem().getInstitutionName() : null;
                kvTotalAmountValue4 = vmTreasuryPaymentDetails != null ? vmTreasuryPaymentDetails.getTotalAmountOfLiabilities() : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The picker shows unless an error is reported. A null state or isError() false
                // gives true. isError() true hides the picker, while the same state goes to the
                // error layout.
                accountPickerValue6 = accountsErrorViewState == null || !accountsErrorViewState.isError();
                layoutErrorAccountsValue7 = accountsErrorViewState;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                appBtnNextValue8 = vmNextEnabled;
        }
        // The caption keys and the button text are fixed, so only the full-refresh bit 0x20
        // rewrites them.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvInstitution, "institution");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalAmount, "total_amount");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.appBtnNext, "next");
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvInstitution, kvInstitutionValue2);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalAmount, kvTotalAmountValue4);
        }
        // The button is enabled only while the view model's boolean is true. With no view model it
        // stays disabled, because the default is false.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1
            this.appBtnNext.setEnabled(appBtnNextValue8);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue6);
            this.layoutErrorAccounts.setErrorViewState(layoutErrorAccountsValue7);
        }
        // The child runs after its state was set above, so the error layout reflects the new state
        // in this same pass.
        executeBindingsOn(this.layoutErrorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTreasuryPaymentDetails()
        flag 1 (0x2L): vm.getNextEnabled()
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
