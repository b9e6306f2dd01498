/*
 * Binds the pension send-funds detail screen to a SendFundsDetailViewModel: localized labels are
 * set once, and the visibility of the account picker, the reference-number and SSN fields, the
 * minimum-amount loader and its hint follows the view model's LiveData values. Setting the vm or a
 * change in an observed LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the views whose masks
 * intersect the snapshot. The two included error layouts are child bindings: they receive
 * ErrorViewState values from this binding and are invalidated, given the lifecycle owner, and
 * executed together with it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartPensionSendFundsDetailBindingImpl extends FragmentSmartPensionSendFundsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 17 binding slots (indices 0 to 16). setIncludes declares two
        // copies of the small error layout inside the view at index 1, stored at slots 12 and 13;
        // the constructor reads those slots as layoutErrorAccounts and layoutErrorMinAmount.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {12, 13},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views have ids but no binding expressions, so they are found by id. Here the three
        // barriers are placed at slots 14 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_inputs, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_account, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.min_amount_barrier, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSmartPensionSendFundsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 17 slots. Every index cast in
        // the private constructor must match the slot numbers used here and in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSmartPensionSendFundsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It matches cases 0 to 6 in onFieldChange
        // and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[6]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag is free again once mapping is done.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        this.edtReferenceNumber.setTag(null);
        this.edtSsn.setTag(null);
        // The included layouts are registered as child bindings here, in place of a tag reset, so
        // their own binding objects take part in this binding's lifecycle.
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorMinAmount);
        this.loadingMinAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgFundType.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvMinAmountDesc.setTag(null);
        setRootTag(root);
        // Forces the first full bind, including the one-time localized labels, before the layout
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings includes it, so setting
                // only this bit makes every block run, including the label block that checks 0x100
                // alone.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated as well, so their own views are rebound on the next
        // pass.
        layoutErrorAccounts.invalidateAll();
        layoutErrorMinAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts when this binding has dirty bits or when either included layout
        // reports pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMinAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((SendFundsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SendFundsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 7 (0x80) is part of every vm-dependent mask. A new vm therefore re-reads each
            // LiveData and moves the observers from the old view model's LiveData to the new
            // one's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any LiveData they observe follows the
        // fragment lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorMinAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered: 0, 2, 3, 4 and 6 are
        // view-model LiveData, and 1 and 5 are the included layouts. Any other id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onAccountListErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onLoadingMinAmountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAccountsLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSelectedInputOptionChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option>) object, fieldId);
            case 5 :
                return onLayoutErrorMinAmountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onErrorMinAmountChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern. Only a BR._all notification, meaning the whole
     * value changed, sets its bit and returns true, which schedules a rebind. Any other field id
     * returns false.
     */
    private boolean onAccountListErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vm_accountListErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingMinAmountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingMinAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountsLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> vmAccountsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedInputOptionChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option> vmSelectedInputOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMinAmountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorMinAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMinAmountChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorMinAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendFundsDetailViewModel vm = mVm;
        boolean vmAccountListErrorLiveDataIsError = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmAccountListErrorLiveData = null;
        boolean vmAccountsLoading = false;
        boolean vmIsVisible = false;
        boolean vmLayoutErrorMinAmountErrorViewStateIsError = false;
        boolean vmLoadingMinAmountBoolean = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmAccountListErrorLiveDataGetValue = null;
        boolean vmSelectedInputOptionGetCodeVmSsnReasoCode = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorMinAmountLiveData = null;
        boolean vmSelectedInputOptionGetCodeVmContractReasonC = false;
        boolean vmLoadingMinAmount = false;
        al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option vmSelectedInputOptionGetValue = null;
        java.lang.Boolean vmLoadingMinAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingMinAmountLiveData = null;
        java.lang.String vmSelectedInputOptionGetCode = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option> vmSelectedInputOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAccountsLoadingLiveData = null;
        java.lang.Boolean vmAccountsLoadingGetValue = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorMinAmountLiveDataGetValue = null;

        // 0x1dd is the union of every vm-dependent mask below. When only the layout bits 0x2 or
        // 0x20 are set, all view-model reads are skipped.
        if ((dirtyFlags & 0x1ddL) != 0) {
            // This block runs for flags 0 (account error), 7 (vm) or 8 (full invalidation).
            // Registering at slot 0 replaces any observer on a previous LiveData. The result is
            // stored negated, so the flag is true when the state is null or isError() is false,
            // and the account picker is then shown.
            if ((dirtyFlags & 0x181L) != 0) {
                // read vm.accountListErrorLiveData
                vmAccountListErrorLiveData = ((vm != null) ? vm.getAccountListErrorLiveData() : null);
                updateLiveDataRegistration(0, vmAccountListErrorLiveData);

                // read vm.accountListErrorLiveData.getValue()
                vmAccountListErrorLiveDataGetValue = ((vmAccountListErrorLiveData != null) ? vmAccountListErrorLiveData.getValue() : null);

                // read !vm.accountListErrorLiveData.getValue().isError()
                vmAccountListErrorLiveDataIsError = !(vmAccountListErrorLiveDataGetValue != null ? vmAccountListErrorLiveDataGetValue.isError() : false);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read vm.loadingMinAmountLiveData
                vmLoadingMinAmountLiveData = ((vm != null) ? vm.getLoadingMinAmountLiveData() : null);
                // safeUnbox turns a null Boolean into false, so the loader stays hidden until the
                // LiveData holds true.
                updateLiveDataRegistration(2, vmLoadingMinAmountLiveData);

                // read vm.loadingMinAmountLiveData.getValue()
                vmLoadingMinAmountGetValue = ((vmLoadingMinAmountLiveData != null) ? vmLoadingMinAmountLiveData.getValue() : null);
                vmLoadingMinAmountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingMinAmountGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read vm.accountsLoading
                vmAccountsLoadingLiveData = ((vm != null) ? vm.getAccountsLoading() : null);
                // The same null-to-false rule applies to the picker's loading state.
                updateLiveDataRegistration(3, vmAccountsLoadingLiveData);

                // read vm.accountsLoading.getValue()
                vmAccountsLoadingGetValue = ((vmAccountsLoadingLiveData != null) ? vmAccountsLoadingLiveData.getValue() : null);

                // read safeUnbox(vm.accountsLoading.getValue())
                vmAccountsLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmAccountsLoadingGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read vm.selectedInputOption
                vmSelectedInputOption = ((vm != null) ? vm.getSelectedInputOption() : null);
                // The option's code is compared with == against SSN.name() and
                // CONTRACT_NUMBER.name(). With a null LiveData, option or code, both results are
                // false.
                updateLiveDataRegistration(4, vmSelectedInputOption);

                // read vm.selectedInputOption.getValue()
                vmSelectedInputOptionGetValue = ((vmSelectedInputOption != null) ? vmSelectedInputOption.getValue() : null);

                // read vm.selectedInputOption.getValue().getCode()
                vmSelectedInputOptionGetCode = ((vmSelectedInputOptionGetValue != null) ? vmSelectedInputOptionGetValue.getCode() : null);

                // read vm.selectedInputOption.getValue().getCode() == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.SSN.name()
                vmSelectedInputOptionGetCodeVmSsnReasoCode = (((vmSelectedInputOptionGetCode) == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.SSN.name())));
                // read vm.selectedInputOption.getValue().getCode() == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.CONTRACT_NUMBER.name()
                vmSelectedInputOptionGetCodeVmContractReasonC = (((vmSelectedInputOptionGetCode) == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.CONTRACT_NUMBER.name())));
            }
            // The mask includes 0x4 because the hint's visibility depends on both the error state
            // and the loading flag.
            if ((dirtyFlags & 0x1c4L) != 0) {
                // read vm.errorMinAmountLiveData
                vmErrorMinAmountLiveData = ((vm != null) ? vm.getErrorMinAmountLiveData() : null);
                updateLiveDataRegistration(6, vmErrorMinAmountLiveData);

                // read vm.errorMinAmountLiveData.getValue()
                vmErrorMinAmountLiveDataGetValue = ((vmErrorMinAmountLiveData != null) ? vmErrorMinAmountLiveData.getValue() : null);

                // read !vm.errorMinAmountLiveData.getValue().isError()
                vmLayoutErrorMinAmountErrorViewStateIsError = !(vmErrorMinAmountLiveDataGetValue != null ? vmErrorMinAmountLiveDataGetValue.isError() : false);

                // Flag 10 (0x400) means there is no error, so the loading value must be read below
                // for the hint. Flag 9 (0x200) means an error is present and the hint stays hidden
                // whatever the loading state.
                if(vmLayoutErrorMinAmountErrorViewStateIsError) {
                            dirtyFlags |= 0x400L;
                }
                else {
                            dirtyFlags |= 0x200L;
                }
            }
        }
        // Reading and registering slot 2 a second time is harmless. updateLiveDataRegistration
        // keeps the existing observer when it is given the same LiveData.
        if (((dirtyFlags & 0x400L) != 0)) {

                // read vm.loadingMinAmountLiveData
                vmLoadingMinAmountLiveData = ((vm != null) ? vm.getLoadingMinAmountLiveData() : null);
                updateLiveDataRegistration(2, vmLoadingMinAmountLiveData);

                // read vm.loadingMinAmountLiveData.getValue()
                vmLoadingMinAmountGetValue = ((vmLoadingMinAmountLiveData != null) ? vmLoadingMinAmountLiveData.getValue() : null);
                vmLoadingMinAmountBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingMinAmountGetValue);

                // read !vm.loadingMinAmountLiveData.getValue()
                vmLoadingMinAmount = !vmLoadingMinAmountBoolean;
        }
        // Example: no error and loading false gives true. No error and loading true gives false.
        // When an error is present, the false branch is taken.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // minimum amount hint shows only without an error and while not loading
                vmIsVisible = ((vmLayoutErrorMinAmountErrorViewStateIsError) ? (vmLoadingMinAmount) : (false));
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // The picker is hidden while an account-list error exists. The raw state, possibly
                // null, goes to the included error layout.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, vmAccountListErrorLiveDataIsError);
            this.layoutErrorAccounts.setErrorViewState(vmAccountListErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, vmAccountsLoading);
        }
        // These runs only follow invalidateAll. setVm alone does not reapply the localization
        // keys, because 0x80 does not intersect this mask.
        if ((dirtyFlags & 0x100L) != 0) {

                al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
                al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDescription, "optional");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtReferenceNumber, "pension_contract_number");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtSsn, "pension_identification_number");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgFundType, "send_funds_by");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "from");
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The code cannot equal both names, so at most one of the two fields is shown.
                // Both are hidden when the code matches neither.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.edtReferenceNumber, vmSelectedInputOptionGetCodeVmContractReasonC);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.edtSsn, vmSelectedInputOptionGetCodeVmSsnReasoCode);
        }
        // Unlike the hint, the error layout does not depend on the loading flag, so 0x4 is left
        // out of this mask.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.layoutErrorMinAmount.setErrorViewState(vmErrorMinAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // The loader's visibility follows the unboxed loading value directly, with no
                // regard to the error state.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingMinAmount, vmLoadingMinAmountBoolean);
        }
        if ((dirtyFlags & 0x1c4 /* 0x180|0x40|0x4 */) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvMinAmountDesc, vmIsVisible);
        }
        // The included layouts are bound last, so they pick up the error states set above in the
        // same pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorMinAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountListErrorLiveData
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm.loadingMinAmountLiveData
        flag 3 (0x8L): vm.accountsLoading
        flag 4 (0x10L): vm.selectedInputOption
        flag 5 (0x20L): layoutErrorMinAmount
        flag 6 (0x40L): vm.errorMinAmountLiveData
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.errorMinAmountLiveData.getValue().isError()
        flag 10 (0x400L): !vm.errorMinAmountLiveData.getValue().isError()
    flag mapping end*/
}
