/*
 * Keeps the e-Albania payment details screen in step with its view model. The constructor collects
 * the layout's views. Any change to the view model or to one of its observed values sets a bit in
 * a shared dirty-flag mask, and executeBindings reads and clears that mask in one locked step.
 * Each bit picks which expressions are recomputed and which views are touched, so one changed
 * value refreshes only the views that depend on it. An included error layout is driven through
 * errorAccounts, which gets its state, lifecycle owner and pending binding pass from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEalbaniaPaymentDetailsBindingImpl extends FragmentEalbaniaPaymentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree maps into 11 slots. Slot 1, the inner ConstraintLayout, hosts the included
        // error layout, whose binding goes in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // These views carry an id but no bound expression, so mapBindings still records them in
        // slots 8 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_liabilities, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEalbaniaPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an 11-element array indexed by the
        // slot numbers used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves four observer slots, matching the localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        // Registers the included binding so that changes in it reach onFieldChange as local field
        // 1.
        setContainedBinding(this.errorAccounts);
        this.infoViewOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvAccountPickerTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is the initial-pass bit, and every mask tested
                // in executeBindings includes it, so the next pass recomputes every expression and
                // also sets the fixed localized texts.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, since its content depends on state this binding
        // hands to it.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here, because executeBindings
        // runs that pass.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the LiveData registrations inside the included layout follow the same
        // lifecycle owner as this binding's.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id leaves state untouched and returns
        // false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EAlbaniaPaymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every expression mask, so a new view model re-reads all its values
            // and re-registers its observers. The localized texts, guarded by 0x20 alone, are not
            // set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration, and each case sets only its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAccounts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onChangeErrorAccounts((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAccounts(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; any other property id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorAccounts(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        EAlbaniaPaymentDetailsViewModel vm = this.mVm;
        boolean vmLoadingAccountsValue = false;
        java.lang.String vmSummaryDataOrderServiceName = null;
        boolean vmNextEnabledGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorAccountsValue = null;
        boolean notVmErrorAccountsError = false;

        // 0x3d covers every bit except 0x2. A change in the included layout alone needs no
        // expression here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingAccounts = null;
                if (vm != null) {
                    vmLoadingAccounts = vm.getLoadingAccounts();
                }
                // Re-registering moves the observer to the current LiveData; with a null vm the
                // slot is unregistered.
                updateLiveDataRegistration(0, vmLoadingAccounts);
                // safeUnbox turns a missing value into false, so an unset LiveData reads as not
                // loading.
                vmLoadingAccountsValue = safeUnbox(vmLoadingAccounts != null ? vmLoadingAccounts.getValue() : null);
            }
            // Mask 0x30 holds only the vm bit and the initial bit. summaryData is not observed, so
            // a later change to it shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                // read vm.summaryData.order.serviceName
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData vmSummaryData = null;
                if (vm != null) {
                    vmSummaryData = vm.getSummaryData();
                }
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel vmSummaryDataOrder = null;
                if (vmSummaryData != null) {
                    vmSummaryDataOrder = vmSummaryData.getOrder();
                }
                if (vmSummaryDataOrder != null) {
                    vmSummaryDataOrderServiceName = vmSummaryDataOrder.getServiceName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorAccounts = null;
                if (vm != null) {
                    vmErrorAccounts = vm.getErrorAccounts();
                }
                updateLiveDataRegistration(2, vmErrorAccounts);
                if (vmErrorAccounts != null) {
                    vmErrorAccountsValue = vmErrorAccounts.getValue();
                }
                // read !(vm.errorAccounts.error)
                notVmErrorAccountsError = !(vmErrorAccountsValue != null ? vmErrorAccountsValue.isError() : false);
            }
            // Example: a change to nextEnabled alone sets 0x8. 0x8 & 0x38 is non-zero while 0x8 &
            // 0x31, 0x30 and 0x34 are zero, so only the button's enabled state is refreshed.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean vmNextEnabled = null;
                if (vm != null) {
                    vmNextEnabled = vm.getNextEnabled();
                }
                updateRegistration(3, vmNextEnabled);
                if (vmNextEnabled != null) {
                    vmNextEnabledGet = vmNextEnabled.get();
                }
            }
        }
        // The account picker's visibility flag and the error view state share mask 0x34, so both
        // come from the same ErrorViewState snapshot.
        if ((dirtyFlags & 0x34L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, notVmErrorAccountsError);
            this.errorAccounts.setErrorViewState(vmErrorAccountsValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, vmLoadingAccountsValue);
        }
        // The localization keys are fixed strings, applied only on the initial pass that
        // invalidateAll marks.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
            al.com.bkt.mobile.uicomponents.InformationViewKt.localizedTitleText(this.infoViewOrder, "order_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountPickerTitle, "from");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoViewOrder, vmSummaryDataOrderServiceName);
        }
        // Runs the included layout's pending pass after setErrorViewState, so it renders the state
        // just given to it.
        executeBindingsOn(this.errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingAccounts
        flag 1 (0x2L): errorAccounts
        flag 2 (0x4L): vm.errorAccounts
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
