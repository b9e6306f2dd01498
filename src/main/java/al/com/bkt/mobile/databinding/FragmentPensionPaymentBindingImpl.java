/*
 * Binds the pension payment screen to a view model, a loading flag, a selected plan and an account
 * error state. Five observables are registered under local ids 0 to 4: the loadingState
 * ObservableBoolean, three LiveData from the view model, and its nextEnabled ObservableBoolean.
 * Two included error layouts use local ids 5 and 6. Setters and observable callbacks OR bits into
 * mDirtyFlags, and executeBindings re-reads and re-registers only the observables whose masks
 * match before updating the matching views. The full-invalidation bit 0x800 is part of every mask,
 * so invalidateAll redraws and re-registers everything.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Paying into a smart pension: the plan, the fund owner (set by the fragment), payment method, paying account (loading,
 * error), amount, minimum amount (loading, note, error), next; closing the auto deposit when modifying.
 */
public class FragmentPensionPaymentBindingImpl extends FragmentPensionPaymentBinding  {

    /**
     * Records that the container in slot 1 includes two layout_error_small layouts, whose bindings
     * land in slots 14 and 15 of a 17-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {14, 15},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The information view has an id but no binding expression, so it gets slot 16 only so
        // that it has a field.
        sViewsWithIds.put(R.id.info_view, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view in slot 0 and this container in slot 1 have no id, so they are held
     * privately rather than exposed by the parent binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPensionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17 slots from the include and id tables, and the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPensionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, matching cases 0 to 6 in onFieldChange, and
        // each cast depends on the slot index given by the layout.
        super(bindingComponent, root, 7
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The scroll view is the root, so it is slot 0 and the target of setRootTag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.imgCompany.setTag(null);
        this.txtPlanName.setTag(null);
        this.txtCompanyName.setTag(null);
        this.rbgPaymentMethod.setTag(null);
        this.txtFrom.setTag(null);
        this.progressAccounts.setTag(null);
        this.accountPicker.setTag(null);
        // Both error layouts are registered as children, so their invalidation reaches this
        // binding through local ids 5 and 6.
        setContainedBinding(this.errorAccounts);
        this.balanceInputComponent.setTag(null);
        this.progressMinAmount.setTag(null);
        this.tvMinimumAmountInfo.setTag(null);
        setContainedBinding(this.layoutErrorMinAmount);
        this.btnNext.setTag(null);
        this.btnCloseAutoDeposit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 0x800 alone and invalidates both children. Every test in
     * executeBindings includes 0x800, so the next pass re-reads every value and re-registers every
     * observable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        this.errorAccounts.invalidateAll();
        this.layoutErrorMinAmount.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is non-zero or either child still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorAccounts.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorMinAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id with a cast to the expected type, and returns false for any other id
     * without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.selectedPlan == variableId) {
            setSelectedPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. The masks 0x882, 0x884, 0x888, 0x890 and 0x880 include it, so a new view
     * model re-fetches all of its observables and the flow mode.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100 for a new ObservableBoolean object, which executeBindings registers in place
     * of the old one. A value change inside the same object instead arrives as bit 0x1 through
     * onFieldChange.
     */
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x200, which refreshes the company image, plan name and company name through the
     * mask 0xa00.
     */
    public void setSelectedPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selectedPlan);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400, which feeds both the account error layout (0xc00) and the account picker
     * visibility (0xd01).
     */
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the children observe any LiveData with the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorAccounts.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorMinAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is loadingState, ids 1 to 3 are the view model's LiveData, id 4 is nextEnabled,
     * and ids 5 and 6 are the error child bindings. Each handler reacts only to BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateValueChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmLoadingMinAmountLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVmMinimumAmountLiveDataChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount>) object, fieldId);
            case 3 :
                return onVmErrorMinAmountLiveDataChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 4 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onLayoutErrorMinAmountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the loading flag's value sets bit 0x1, which reaches the account progress and
     * account picker through 0x901 and 0xd01.
     */
    private boolean onLoadingStateValueChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new emission from the minimum-amount loading LiveData sets bit 0x2.
     */
    private boolean onVmLoadingMinAmountLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new emission from the minimum-amount LiveData sets bit 0x4.
     */
    private boolean onVmMinimumAmountLiveDataChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new emission from the minimum-amount error LiveData sets bit 0x8.
     */
    private boolean onVmErrorMinAmountLiveDataChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A value change of nextEnabled sets bit 0x10, which re-reads it and re-applies the button's
     * enabled state.
     */
    private boolean onVmNextEnabledChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-child change to the account error binding sets bit 0x20.
     */
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-child change to the minimum-amount error binding sets bit 0x40.
     */
    private boolean onLayoutErrorMinAmountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so any change made during the pass is kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix one set of values for the whole pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel vm = mVm;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer selectedPlan = mSelectedPlan;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingStateValueObs = null;
        boolean loadingStateValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingMinAmountLiveDataObs = null;
        java.lang.Boolean vmLoadingMinAmountLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> vmMinimumAmountLiveDataObs = null;
        al.com.bkt.mobile.data.model.base.Amount vmMinimumAmountLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorMinAmountLiveDataObs = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorMinAmountLiveData = null;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // The mask 0x901 covers full invalidation, a new flag object or a value change.
        // updateRegistration moves the id-0 listener to the current object, and with null the
        // value stays false.
        if ((dirtyFlags & 0x901L) != 0) {
            if (loadingState != null) {
                // read loadingState
                loadingStateValueObs = loadingState;
            }
            updateRegistration(0, loadingStateValueObs);
            if (loadingStateValueObs != null) {
                loadingStateValue = loadingStateValueObs.get();
            }
        }
        // The mask 0x882 covers full invalidation, a new view model or an emission. With a null
        // view model, the registration is given null and the value stays null.
        if ((dirtyFlags & 0x882L) != 0) {
            if (vm != null) {
                // read vm.getLoadingMinAmountLiveData()
                vmLoadingMinAmountLiveDataObs = vm.getLoadingMinAmountLiveData();
            }
            updateLiveDataRegistration(1, vmLoadingMinAmountLiveDataObs);
            if (vmLoadingMinAmountLiveDataObs != null) {
                vmLoadingMinAmountLiveData = vmLoadingMinAmountLiveDataObs.getValue();
            }
        }
        // Follows the same registration pattern as the loading LiveData, under id 2, for the
        // minimum amount.
        if ((dirtyFlags & 0x884L) != 0) {
            if (vm != null) {
                // read vm.getMinimumAmountLiveData()
                vmMinimumAmountLiveDataObs = vm.getMinimumAmountLiveData();
            }
            updateLiveDataRegistration(2, vmMinimumAmountLiveDataObs);
            if (vmMinimumAmountLiveDataObs != null) {
                vmMinimumAmountLiveData = vmMinimumAmountLiveDataObs.getValue();
            }
        }
        // Registers the minimum-amount error LiveData under id 3, so that its emissions set bit
        // 0x8.
        if ((dirtyFlags & 0x888L) != 0) {
            if (vm != null) {
                // read vm.getErrorMinAmountLiveData()
                vmErrorMinAmountLiveDataObs = vm.getErrorMinAmountLiveData();
            }
            updateLiveDataRegistration(3, vmErrorMinAmountLiveDataObs);
            if (vmErrorMinAmountLiveDataObs != null) {
                vmErrorMinAmountLiveData = vmErrorMinAmountLiveDataObs.getValue();
            }
        }
        // Registers nextEnabled under id 4, and the value defaults to false when the view model is
        // null.
        if ((dirtyFlags & 0x890L) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(4, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        java.lang.String imgCompanyValue2 = null;
        java.lang.String txtPlanNameValue3 = null;
        java.lang.String txtCompanyNameValue4 = null;
        boolean progressAccountsValue6 = false;
        boolean accountPickerValue8 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsValue9 = null;
        boolean progressMinAmountValue11 = false;
        boolean tvMinimumAmountInfoValue13 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorMinAmountValue14 = null;
        boolean btnNextValue15 = false;
        boolean btnCloseAutoDepositValue17 = false;
        // A null plan leaves the image URL and both texts null.
        if ((dirtyFlags & 0xa00L) != 0) {
                imgCompanyValue2 = selectedPlan != null ? selectedPlan.getCompanyImage() : null;
                txtPlanNameValue3 = selectedPlan != null ? selectedPlan.getOfferName() : null;
                txtCompanyNameValue4 = selectedPlan != null ? selectedPlan.getCompanyName() : null;
        }
        if ((dirtyFlags & 0x901L) != 0) {
                progressAccountsValue6 = loadingStateValue;
        }
        // The account picker shows only when not loading and there is no error. For example,
        // loading false with a null state gives visible, loading true gives hidden, and an error
        // state whose isError() returns true gives hidden.
        if ((dirtyFlags & 0xd01L) != 0) {
                accountPickerValue8 = !loadingStateValue && (errorViewState == null || !errorViewState.isError());
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                errorAccountsValue9 = errorViewState;
        }
        if ((dirtyFlags & 0x882L) != 0) {
                // safeUnbox turns a null Boolean into false, so the spinner stays hidden until the
                // LiveData emits true.
                progressMinAmountValue11 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingMinAmountLiveData);
        }
        if ((dirtyFlags & 0x884L) != 0) {
                // The minimum-amount note is shown only once a non-null Amount has been emitted.
                tvMinimumAmountInfoValue13 = vmMinimumAmountLiveData != null;
        }
        if ((dirtyFlags & 0x888L) != 0) {
                layoutErrorMinAmountValue14 = vmErrorMinAmountLiveData;
        }
        if ((dirtyFlags & 0x890L) != 0) {
                btnNextValue15 = vmNextEnabled;
        }
        if ((dirtyFlags & 0x880L) != 0) {
                // The close-auto-deposit button is visible only with a non-null view model whose
                // flow mode is MODIFY.
                btnCloseAutoDepositValue17 = vm != null && vm.getFlowMode() == al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType.MODIFY;
        }
        // Localized keys are applied only on full invalidation, never on a single-value change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMethod, "payment_type");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFrom, "text_from");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCloseAutoDeposit, "close_auto_deposit");
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnCloseAutoDeposit, btnCloseAutoDepositValue17);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressMinAmount, progressMinAmountValue11);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvMinimumAmountInfo, tvMinimumAmountInfoValue13);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // api target 1
            this.layoutErrorMinAmount.setErrorViewState(layoutErrorMinAmountValue14);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue15);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressAccounts, progressAccountsValue6);
        }
        // The image and both texts share the mask 0xa00, so they always reflect the same plan
        // snapshot.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCompany, imgCompanyValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanName, txtPlanNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCompanyName, txtCompanyNameValue4);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1
            this.errorAccounts.setErrorViewState(errorAccountsValue9);
        }
        // Uses the mask 0xd01 because the result depends on both the loading flag and the error
        // state computed above.
        if ((dirtyFlags & 0xd01L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue8);
        }
        // Runs the children's bindings in the same pass, so the error layouts show their new
        // states together with this screen.
        executeBindingsOn(this.errorAccounts);
        executeBindingsOn(this.layoutErrorMinAmount);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): vm.getLoadingMinAmountLiveData()
        flag 2 (0x4L): vm.getMinimumAmountLiveData()
        flag 3 (0x8L): vm.getErrorMinAmountLiveData()
        flag 4 (0x10L): vm.getNextEnabled()
        flag 5 (0x20L): errorAccounts
        flag 6 (0x40L): layoutErrorMinAmount
        flag 7 (0x80L): vm
        flag 8 (0x100L): loadingState
        flag 9 (0x200L): selectedPlan
        flag 10 (0x400L): errorViewState
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
