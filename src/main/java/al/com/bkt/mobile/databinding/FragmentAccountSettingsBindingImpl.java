/*
 * Binds the account-settings screen to three inputs. These are a view model, a scope manager whose
 * INSTANT_PAYMENT right gates the easy-address section, and an error state for the account-icon
 * area. Setters and observed view-model fields each set a bit in mDirtyFlags. executeBindings
 * reads those bits, recomputes only the values whose inputs changed, and applies visibility,
 * enabled state and error state to the views. Two included small-error layouts act as child
 * bindings; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to them so the children stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both error layouts are included inside slot 1, the ConstraintLayout, and land in slots
        // 13 and 15. The three arrays pair the layout name, slot and layout resource by position.
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_error_small"}, new int[] {13, 15}, new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // The two barriers are reached by id, not by tag.
        sViewsWithIds.put(R.id.barrier_ips, 14);
        sViewsWithIds.put(R.id.barrier_ips_accounts, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, numbered 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (android.view.View) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.btnSave.setTag(null);
        this.divider.setTag(null);
        this.edtDescription.setTag(null);
        // Included layouts are registered as child bindings instead of having their tags cleared,
        // so their rebinds are driven from this binding.
        setContainedBinding(this.errorEasyAddress);
        this.iconsContainer.setTag(null);
        setContainedBinding(this.layoutErrorAccountIcons);
        this.loadingAccountIcons.setTag(null);
        this.loadingEasyAddress.setTag(null);
        this.parent.setTag(null);
        this.rvLinkedAccounts.setTag(null);
        this.tvAccountIconTitle.setTag(null);
        this.tvLinkNewAddress.setTag(null);
        this.tvLinkedAccounts.setTag(null);
        this.tvNoEasyAddressInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1ff sets all nine flags: vm, sm, the error state, the five observed fields and
                // the static-text flag 0x100. The next pass therefore recomputes everything.
                mDirtyFlags = 0x1ffL;
        }
        // The children are invalidated as well; otherwise their views would keep the old bindings
        // after a full refresh.
        layoutErrorAccountIcons.invalidateAll();
        errorEasyAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included layout also counts as pending here.
        if (layoutErrorAccountIcons.hasPendingBindings()) {
            return true;
        }
        if (errorEasyAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known BR id is routed to its typed setter. An object of another type fails the cast
        // with ClassCastException, while null passes the cast and is stored.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel) variable);
        }
        else if (BR.sm == variableId) {
            setSm((al.com.bkt.mobile.util.ScopeManager) variable);
        }
        else if (BR.accountIconsErrorViewState == variableId) {
            setAccountIconsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Unknown ids leave all state unchanged and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing in 0x1 keeps any other pending bits. requestRebind then schedules the pass
            // that consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setVm with flag 0x2. A new scope manager makes the next pass run
     * the INSTANT_PAYMENT right check again.
     */
    public void setSm(@Nullable al.com.bkt.mobile.util.ScopeManager Sm) {
        this.mSm = Sm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sm);
        super.requestRebind();
    }

    /**
     * Flag 0x4 covers the state passed to the icon error layout and to the visibility of
     * iconsContainer.
     */
    public void setAccountIconsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountIconsErrorViewState) {
        this.mAccountIconsErrorViewState = AccountIconsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountIconsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included layouts as well. LiveData registrations deliver
        // updates only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountIcons.setLifecycleOwner(lifecycleOwner);
        errorEasyAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Slots 0 to 4 map to dirty bits 0x8 to
        // 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountIconsLoadingState1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEasyAddressLoadingState5Value6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEasyAddressLiveData7Value8((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount>>) object, fieldId);
            case 3 :
                return onChangeVmEasyAddressErrorLiveData10Value11((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 4 :
                return onChangeVmIsNextButtonEnabled12Value13((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountIconsLoadingState1Value2(androidx.databinding.ObservableBoolean vmAccountIconsLoadingState1Value2Container, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind. The four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEasyAddressLoadingState5Value6(androidx.databinding.ObservableBoolean vmEasyAddressLoadingState5Value6Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEasyAddressLiveData7Value8(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount>> vmEasyAddressLiveData7Value8Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEasyAddressErrorLiveData10Value11(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmEasyAddressErrorLiveData10Value11Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextButtonEnabled12Value13(androidx.databinding.ObservableBoolean vmIsNextButtonEnabled12Value13Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Each variable is read once, so every block below sees the same value.
        al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel mVm = this.mVm;
        al.com.bkt.mobile.util.ScopeManager mSm = this.mSm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountIconsErrorViewState = this.mAccountIconsErrorViewState;
        androidx.databinding.ObservableBoolean vmAccountIconsLoadingState1 = null;
        boolean accountIconsErrorViewStateIsError3 = false;
        boolean smHasRight4 = false;
        androidx.databinding.ObservableBoolean vmEasyAddressLoadingState5 = null;
        androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount>> vmEasyAddressLiveData7 = null;
        boolean vmEasyAddressLiveData7Value8IsEmpty9 = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmEasyAddressErrorLiveData10 = null;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled12 = null;
        boolean vmAccountIconsLoadingState1Value2 = false;
        boolean vmEasyAddressLoadingState5Value6 = false;
        java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount> vmEasyAddressLiveData7Value8 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmEasyAddressErrorLiveData10Value11 = null;
        boolean vmIsNextButtonEnabled12Value13 = false;
        // Mask 0xd combines vm, the error state and the icon loading field, which are the three
        // inputs of iconsContainer's visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            vmAccountIconsLoadingState1 = mVm != null ? mVm.getAccountIconsLoadingState() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Slot 0 is re-registered to whichever observable the view model returns now, so later
            // changes on it reach onFieldChange case 0.
            updateRegistration(0, vmAccountIconsLoadingState1);
            if (vmAccountIconsLoadingState1 != null) {
                vmAccountIconsLoadingState1Value2 = vmAccountIconsLoadingState1.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null error state counts as no error.
            accountIconsErrorViewStateIsError3 = mAccountIconsErrorViewState != null ? mAccountIconsErrorViewState.isError() : false;
        }
        // Mask 0x33 combines vm, sm, easy-address loading and the easy-address list, which
        // together are every input of tvNoEasyAddressInfo. With no scope manager the right is
        // treated as absent.
        if ((dirtyFlags & 0x33L) != 0) {
            smHasRight4 = mSm != null ? mSm.hasRight(al.com.bkt.mobile.util.Scope.INSTANT_PAYMENT) : false;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            vmEasyAddressLoadingState5 = mVm != null ? mVm.getEasyAddressLoadingState() : null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            updateRegistration(1, vmEasyAddressLoadingState5);
            if (vmEasyAddressLoadingState5 != null) {
                vmEasyAddressLoadingState5Value6 = vmEasyAddressLoadingState5.get();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            vmEasyAddressLiveData7 = mVm != null ? mVm.getEasyAddressLiveData() : null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // LiveData uses its own registration call. Its current value may be null, and the next
            // step handles that case.
            updateLiveDataRegistration(2, vmEasyAddressLiveData7);
            if (vmEasyAddressLiveData7 != null) {
                vmEasyAddressLiveData7Value8 = vmEasyAddressLiveData7.getValue();
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // A null list yields false, so the empty-state text stays hidden. Example: the right
            // is held, loading is false and the list is empty, so the text is shown; with a null
            // list it is hidden.
            vmEasyAddressLiveData7Value8IsEmpty9 = vmEasyAddressLiveData7Value8 != null ? vmEasyAddressLiveData7Value8.isEmpty() : false;
        }
        // Masks 0x41 and 0x81 each pair vm with one observed field, because only that field and
        // the view model feed the easy-address error layout and the save button.
        if ((dirtyFlags & 0x41L) != 0) {
            vmEasyAddressErrorLiveData10 = mVm != null ? mVm.getEasyAddressErrorLiveData() : null;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            updateLiveDataRegistration(3, vmEasyAddressErrorLiveData10);
            if (vmEasyAddressErrorLiveData10 != null) {
                vmEasyAddressErrorLiveData10Value11 = vmEasyAddressErrorLiveData10.getValue();
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            vmIsNextButtonEnabled12 = mVm != null ? mVm.isNextButtonEnabled() : null;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            updateRegistration(4, vmIsNextButtonEnabled12);
            if (vmIsNextButtonEnabled12 != null) {
                vmIsNextButtonEnabled12Value13 = vmIsNextButtonEnabled12.get();
            }
        }
        // Only an sm change (0x2) applies these three again. A vm-only change leaves them
        // unchanged, since they depend only on the right check.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.divider, smHasRight4);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLinkedAccounts, smHasRight4);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLinkNewAddress, smHasRight4);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutErrorAccountIcons.setErrorViewState(mAccountIconsErrorViewState);
        }
        // Mask 0x9 is vm or icon loading; the icon spinner follows the loading flag alone.
        if ((dirtyFlags & 0x9L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingAccountIcons, vmAccountIconsLoadingState1Value2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icons show only when loading is false and the error state is null or not an
            // error. Example: loading is false and an error state with isError true is set, so the
            // icons are hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.iconsContainer, (!vmAccountIconsLoadingState1Value2) && (!(((mAccountIconsErrorViewState) != (null)) ? (accountIconsErrorViewStateIsError3) : (false))));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingEasyAddress, vmEasyAddressLoadingState5Value6);
        }
        // Mask 0x13 is vm, sm or easy-address loading. Example: if only the loading field changes
        // (0x10), this block and the 0x11 and 0x33 blocks run, and the 0x2 block above is skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvLinkedAccounts, (smHasRight4) && (!vmEasyAddressLoadingState5Value6));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoEasyAddressInfo, ((smHasRight4) && (!vmEasyAddressLoadingState5Value6)) && (vmEasyAddressLiveData7Value8IsEmpty9));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.errorEasyAddress.setErrorViewState(vmEasyAddressErrorLiveData10Value11);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A missing observable leaves the value false, so the save button is disabled while
            // the view model or its field is absent.
            this.btnSave.setEnabled(vmIsNextButtonEnabled12Value13);
        }
        // Flag 0x100 is set only by invalidateAll, so these localized strings are applied on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDescription, "account_name");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountIconTitle, "account_icon");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLinkedAccounts, "linked_easy_addresses");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoEasyAddressInfo, "no_linked_easy_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLinkNewAddress, "link_new_easy_address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSave, "save");
        }
        // The included layouts are rebound last, so the error states set above are already in
        // place.
        executeBindingsOn(layoutErrorAccountIcons);
        executeBindingsOn(errorEasyAddress);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): sm
        flag 2 (0x4L): accountIconsErrorViewState
        flag 3 (0x8L): vmAccountIconsLoadingState1
        flag 4 (0x10L): vmEasyAddressLoadingState5
        flag 5 (0x20L): vmEasyAddressLiveData7
        flag 6 (0x40L): vmEasyAddressErrorLiveData10
        flag 7 (0x80L): vmIsNextButtonEnabled12
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
