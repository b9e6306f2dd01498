/*
 * Holds an AddFundsViewModel, an ObservableBoolean loading flag and an ErrorViewState, and pushes
 * them into the views through executeBindings. Each setter and each observer callback sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings takes the bits and recomputes only the
 * values that those bits feed. The loading flag and the view model's next-enabled observable are
 * watched through local slots 0 and 1, so changes in their values rebind without a new setter
 * call. The included small-error layout is a nested binding: it receives the error state and is
 * invalidated, checked and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adding funds to a smart pension: the company and plan, the fund owner, paying account (loading, error), amount,
 * minimum amount note, description; next is enabled by the view model.
 */
public class FragmentAddFundsBindingImpl extends FragmentAddFundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots. The error layout is included under the view in slot 1 and
        // takes slot 12, while slots 13 to 17 are id-only views with no expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_info, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.cl_fund_owner, 15);
        sViewsWithIds.put(R.id.img_profile, 16);
        sViewsWithIds.put(R.id.kv_owner_detail_list, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 18 views and the nested binding, indexed by the slots declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the table of observable registrations to match the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[7]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[16]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Each bound view's tag is cleared after capture, so setRootTag leaves the root as the
        // only tagged view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtSelectedCompany.setTag(null);
        this.imgCompany.setTag(null);
        this.txtSelectedCompanyName.setTag(null);
        this.txtFundOwner.setTag(null);
        this.txtFrom.setTag(null);
        this.accountPicker.setTag(null);
        // Registering the included error binding as a child lets its bindings take part in this
        // binding's passes.
        setContainedBinding(this.layoutErrorAccounts);
        this.balanceInputComponent.setTag(null);
        this.tvMinAmountInfo.setTag(null);
        this.edtDescription.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here, and it is part of every mask checked in executeBindings
                // (0x51, 0x4a, 0x48, 0x71, 0x60, 0x40). That one bit therefore forces a full
                // recompute, including the localized titles.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it needs its own invalidation.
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
        // Pending work here also counts anything still queued in the included error layout.
        if (this.layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // known id with a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The setters use bits 0x8, 0x10 and 0x20. The low bits 0x1 to 0x4 are kept for
            // changes reported by observed objects through onFieldChange.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // A new loading-state object sets 0x10, while a change in the value of the object
            // already observed sets 0x1. The masks that read the value include both bits.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // A new error state sets 0x20, which drives both the account picker's visibility (mask
            // 0x71) and the included layout (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout's bindings follow the same lifecycle.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones registered in executeBindings. Any other slot returns false,
        // so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateValueChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateValueChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and asks for a rebind; the same rule
        // holds in the other two handlers below.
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingStateValueObs = null;
        boolean loadingStateValue = false;
        androidx.databinding.ObservableBoolean vmNextEnabledObs = null;
        boolean vmNextEnabled = false;
        // Mask 0x51 means the loading value changed (0x1), a new loading object was set (0x10) or
        // everything was invalidated (0x40). A null loadingState registers null on slot 0, which
        // stops observing the old object, and leaves the value false.
        if ((dirtyFlags & 0x51L) != 0) {
            if (loadingState != null) {
                // read loadingState
                loadingStateValueObs = loadingState;
            }
            updateRegistration(0, loadingStateValueObs);
            if (loadingStateValueObs != null) {
                loadingStateValue = loadingStateValueObs.get();
            }
        }
        // Mask 0x4a means next-enabled changed (0x2), a new vm was set (0x8) or everything was
        // invalidated. A null vm unregisters slot 1 and leaves the button disabled.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (vm != null) {
                // read vm.getNextEnabled()
                vmNextEnabledObs = vm.getNextEnabled();
            }
            updateRegistration(1, vmNextEnabledObs);
            if (vmNextEnabledObs != null) {
                vmNextEnabled = vmNextEnabledObs.get();
            }
        }
        java.lang.String imgCompanyValue2 = null;
        java.lang.String txtSelectedCompanyNameValue3 = null;
        boolean accountPickerValue5 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountsValue6 = null;
        boolean tvMinAmountInfoValue8 = false;
        boolean btnNextValue9 = false;
        if ((dirtyFlags & 0x48L) != 0) {
                // These are plain getters rather than observables, so they refresh only for a new
                // vm or a full invalidation (mask 0x48). With no vm or no fund item, null reaches
                // the image and text adapters. The minimum-amount note shows only when
                // getMinimumAmount is non-null.
                imgCompanyValue2 = vm != null && vm.getAddFundItem() != null ? vm.getAddFundItem().getCompanyImage() : null;
                txtSelectedCompanyNameValue3 = vm != null && vm.getAddFundItem() != null ? vm.getAddFundItem().getPensionNameTitle() : null;
                tvMinAmountInfoValue8 = vm != null && vm.getMinimumAmount() != null;
        }
        if ((dirtyFlags & 0x71L) != 0) {
                // The account picker shows only when not loading and not in error. For example,
                // loading false with a state whose isError is true gives false, while a null state
                // counts as no error. Mask 0x71 adds the error-state bit 0x20 to the loading bits.
                accountPickerValue5 = !loadingStateValue && (errorViewState == null || !errorViewState.isError());
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The included layout gets the state as is, null included, whenever it is replaced
                // (0x20) or everything is invalidated.
                layoutErrorAccountsValue6 = errorViewState;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                btnNextValue9 = vmNextEnabled;
        }
        // Only a full invalidation reaches this block on its own, so these keys are applied once
        // per invalidateAll and are not re-applied on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtSelectedCompany, "company");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFundOwner, "fund_owner");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFrom, "text_from");
            // The balance input takes localization keys for both of its titles, not resolved text.
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCompany, imgCompanyValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedCompanyName, txtSelectedCompanyNameValue3);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvMinAmountInfo, tvMinAmountInfoValue8);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue9);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1
            this.layoutErrorAccounts.setErrorViewState(layoutErrorAccountsValue6);
        }
        // Visibility is applied after the error layout has received its state, and both come from
        // the same snapshot of flags.
        if ((dirtyFlags & 0x71L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue5);
        }
        // The nested binding runs last so it shows the error state set earlier in this pass.
        executeBindingsOn(this.layoutErrorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): vm.getNextEnabled()
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): loadingState
        flag 5 (0x20L): errorViewState
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
