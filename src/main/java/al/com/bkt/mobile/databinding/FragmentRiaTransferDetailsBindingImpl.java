/*
 * Binds the transfer-details screen: the sender's name, mobile number, order id and amount read
 * from the view model's detail object, plus an account picker, a next button and an included small
 * error layout. Each of two setters raises one bit and schedules a rebind. executeBindings
 * snapshots and clears the bits under the lock and writes only the groups whose mask overlaps
 * them. The accounts error state drives both sides of a toggle: the picker is shown unless that
 * state reports an error, and the same state is handed to the included error binding, whose own
 * work runs at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Ria order to receive and the account picker, which the error view replaces when the accounts
 * could not be loaded.
 */
public class FragmentRiaTransferDetailsBindingImpl extends FragmentRiaTransferDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots; the error layout is included inside the LinearLayout at slot 1,
        // and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and profile image have no expressions and are looked up by id into
        // slots 10 and 11.
        sViewsWithIds.put(R.id.state_progress_bar, 10);
        sViewsWithIds.put(R.id.iv_profile, 11);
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

    public FragmentRiaTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRiaTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot, which the included error binding uses as local
        // field id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvSenderMobile.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvAmount.setTag(null);
        this.tvToTitle.setTag(null);
        this.accountPicker.setTag(null);
        // Subscribes to the included binding so that its invalidation arrives in onFieldChange
        // with local id 0.
        setContainedBinding(this.layoutErrorAccounts);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xa and 0xc, so the next pass rewrites all views; the
                // included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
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
        // The included layout may still have work even when this binding has no dirty bits.
        if (this.layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, which covers the four sender and amount views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, which covers the picker's visibility and the error
            // view state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-binding notification raises bit 0x1; no mask in executeBindings tests it,
        // and the included binding is executed at the end of every pass anyway.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Because the flags are cleared under the lock, a setter racing with this pass raises
            // new bits and causes another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String tvSenderNameValue1 = null;
        java.lang.String tvSenderMobileValue3 = null;
        java.lang.String tvOrderIdValue4 = null;
        double tvAmountValue6 = 0.0;
        java.lang.String tvAmountValue7 = null;
        boolean accountPickerValue9 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAccountsValue10 = null;
        if ((dirtyFlags & 0xaL) != 0) {
                // When a view model is present, getRiaTransferDetailDomain is called once per
                // field; a null view model leaves every text null and the amount at 0.0.
                tvSenderNameValue1 = vm != null ? vm.getRiaTransferDetailDomain().getSenderFullName() : null;
                tvSenderMobileValue3 = vm != null ? vm.getRiaTransferDetailDomain().getSenderMobileNumber() : null;
                tvOrderIdValue4 = vm != null ? vm.getRiaTransferDetailDomain().getSenderOrderId() : null;
                tvAmountValue6 = vm != null ? vm.getRiaTransferDetailDomain().getAmount() : 0.0;
                tvAmountValue7 = vm != null ? vm.getRiaTransferDetailDomain().getCurrency() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Worked cases: a null state gives true, so the picker is shown; a state whose
                // isError is true gives false, so the picker is hidden; a non-error state gives
                // true.
                accountPickerValue9 = !(accountsErrorViewState != null && accountsErrorViewState.isError());
                layoutErrorAccountsValue10 = accountsErrorViewState;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "transfer_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, tvSenderNameValue1);
            // The mobile number is formatted with a fixed region code rather than set as plain
            // text.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.tvSenderMobile, tvSenderMobileValue3, "AL");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdValue4);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue6, tvAmountValue7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerValue9);
            // The same state object, null included, goes to the included binding, so the error
            // view and the picker switch together.
            this.layoutErrorAccounts.setErrorViewState(layoutErrorAccountsValue10);
        }
        // This runs last so that the included binding sees the state set just above in the same
        // pass.
        executeBindingsOn(this.layoutErrorAccounts);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccounts
        flag 1 (0x2L): vm
        flag 2 (0x4L): accountsErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
