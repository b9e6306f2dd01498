/*
 * Binds the payments and transfers screen to a view model and four error view states, and tracks
 * pending work in a 64-bit dirty mask held in mDirtyFlags. Setters and child-change callbacks OR
 * bits into the mask under the object lock and then request a rebind. executeBindings takes a
 * snapshot of the mask, clears it, and updates only the views whose bits are set. The four
 * included error layouts are child bindings, so invalidation, pending checks, the lifecycle owner
 * and execution are passed on to each of them. Localized texts are applied only when the
 * full-invalidation bit 0x200 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The payments and transfers home: menu buttons, scan and pay, pending money requests (or their error), the
 * beneficiaries search, add beneficiary, the beneficiary lists (or their errors); pull to refresh.
 */
public class FragmentPaymentsTransfersBindingImpl extends FragmentPaymentsTransfersBinding  {

    /**
     * Records that the container in slot 1 includes four layout_error_medium layouts, whose
     * bindings land in slots 9, 10, 11 and 12 of a 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium"},
            new int[] {9, 10, 11, 12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Views with an id but no binding expression still need slots, so the button list gets
        // slot 13 and the barrier gets slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_buttons, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPaymentsTransfersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 15-slot array using the include and
        // id tables, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsTransfersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, matching cases 0 to 3 in onFieldChange.
        // Each cast depends on the slot index: slot 0 is the SwipeRefreshLayout root, slots 9 to
        // 12 are the error bindings and slots 13 and 14 are the id-only views.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate each bound view returns those tags to
        // the app.
        this.swipeContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnScanAndPay.setTag(null);
        this.expandablePendingTransactions.setTag(null);
        this.btnShowMore.setTag(null);
        // Registers the included binding as a child, so that its invalidation reaches this binding
        // through onFieldChange.
        setContainedBinding(this.layoutErrorPendingTransactions);
        this.searchBarWithButtons.setTag(null);
        this.btnAddBeneficiary.setTag(null);
        setContainedBinding(this.layoutErrorFrequentBeneficiaries);
        setContainedBinding(this.layoutErrorMobileBeneficiaries);
        this.rvAllBeneficiaries.setTag(null);
        this.tvNoBeneficiaries.setTag(null);
        setContainedBinding(this.layoutErrorAllBeneficiaries);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets the mask to the single bit 0x200 and invalidates every child before requesting a
     * rebind, so the next pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but nothing is lost because every
                // test in executeBindings also matches 0x200, for example 0x220 and 0x300.
                mDirtyFlags = 0x200L;
        }
        this.layoutErrorPendingTransactions.invalidateAll();
        this.layoutErrorFrequentBeneficiaries.invalidateAll();
        this.layoutErrorMobileBeneficiaries.invalidateAll();
        this.layoutErrorAllBeneficiaries.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is non-zero or any of the four children still has pending
     * bindings, checking its own mask first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorPendingTransactions.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorFrequentBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorMobileBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorAllBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Known ids are cast to their expected type, so a value of the wrong
     * type throws ClassCastException, while an unknown id leaves everything unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel) variable);
        }
        else if (BR.pendingTransactionsErrorViewState == variableId) {
            setPendingTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.frequentBeneficiariesErrorViewState == variableId) {
            setFrequentBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.allBeneficiariesErrorViewState == variableId) {
            setAllBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x10, notifies observers of BR.vm and schedules a rebind.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets bit 0x20, which executeBindings tests through the mask 0x220 to redraw the
     * pending-transactions dropdown and its error layout.
     */
    public void setPendingTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingTransactionsErrorViewState) {
        this.mPendingTransactionsErrorViewState = PendingTransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pendingTransactionsErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40, which redraws the frequent-beneficiaries error layout through the mask 0x240.
     */
    public void setFrequentBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FrequentBeneficiariesErrorViewState) {
        this.mFrequentBeneficiariesErrorViewState = FrequentBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.frequentBeneficiariesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80, which redraws the mobile-beneficiaries error layout through the mask 0x280.
     */
    public void setMobileBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100, which redraws both the all-beneficiaries list visibility and its error
     * layout through the mask 0x300.
     */
    public void setAllBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllBeneficiariesErrorViewState) {
        this.mAllBeneficiariesErrorViewState = AllBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.allBeneficiariesErrorViewState);
        super.requestRebind();
    }

    /**
     * Children need the same owner as this binding, or any LiveData they observe would not be tied
     * to the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorPendingTransactions.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorFrequentBeneficiaries.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorMobileBeneficiaries.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAllBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 are the four included error bindings. A callback returns true, marking the
     * change as handled, only when fieldId is BR._all, meaning the whole child was invalidated.
     * Any other id, or any unknown local id, returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorPendingTransactionsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onLayoutErrorFrequentBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onLayoutErrorMobileBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 3 :
                return onLayoutErrorAllBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-child change to the pending-transactions error binding sets bit 0x1.
     */
    private boolean onLayoutErrorPendingTransactionsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-child change to the frequent-beneficiaries error binding sets bit 0x2.
     */
    private boolean onLayoutErrorFrequentBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-child change to the mobile-beneficiaries error binding sets bit 0x4.
     */
    private boolean onLayoutErrorMobileBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-child change to the all-beneficiaries error binding sets bit 0x8.
     */
    private boolean onLayoutErrorAllBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask in one locked step. A setter that runs during the pass then sets
     * bits for the next pass instead of having them wiped afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local gives the whole pass one consistent value, even if
        // a setter replaces the field during the pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState pendingTransactionsErrorViewState = mPendingTransactionsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState frequentBeneficiariesErrorViewState = mFrequentBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allBeneficiariesErrorViewState = mAllBeneficiariesErrorViewState;
        boolean expandablePendingTransactionsValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorPendingTransactionsValue3 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorFrequentBeneficiariesValue4 = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorMobileBeneficiariesValue5 = null;
        boolean rvAllBeneficiariesValue7 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorAllBeneficiariesValue8 = null;
        // The dropdown shows unless the state reports an error. For example, a null state gives
        // true (visible), while a state whose isError() returns true gives false, so only the
        // error layout shows.
        if ((dirtyFlags & 0x220L) != 0) {
                expandablePendingTransactionsValue2 = pendingTransactionsErrorViewState == null || !pendingTransactionsErrorViewState.isError();
                layoutErrorPendingTransactionsValue3 = pendingTransactionsErrorViewState;
        }
        if ((dirtyFlags & 0x240L) != 0) {
                layoutErrorFrequentBeneficiariesValue4 = frequentBeneficiariesErrorViewState;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                layoutErrorMobileBeneficiariesValue5 = mobileBeneficiariesErrorViewState;
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // Follows the same rule as the pending dropdown: with no state, or a non-error
                // state, the all-beneficiaries list is visible, and it is hidden when isError()
                // returns true.
                rvAllBeneficiariesValue7 = allBeneficiariesErrorViewState == null || !allBeneficiariesErrorViewState.isError();
                layoutErrorAllBeneficiariesValue8 = allBeneficiariesErrorViewState;
        }
        // Texts are looked up by key only on full invalidation, so a change to a single state
        // never reapplies them.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnScanAndPay, "scan_and_pay");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMore, "show_more");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddBeneficiary, "add_a_new_beneficiary");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoBeneficiaries, "no_beneficiaries");
        }
        // The visibility and the error layout's state are applied together, so the dropdown and
        // its error layout always follow the same snapshot.
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.expandablePendingTransactions, expandablePendingTransactionsValue2);
            this.layoutErrorPendingTransactions.setErrorViewState(layoutErrorPendingTransactionsValue3);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1
            this.layoutErrorFrequentBeneficiaries.setErrorViewState(layoutErrorFrequentBeneficiariesValue4);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1
            this.layoutErrorMobileBeneficiaries.setErrorViewState(layoutErrorMobileBeneficiariesValue5);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvAllBeneficiaries, rvAllBeneficiariesValue7);
            this.layoutErrorAllBeneficiaries.setErrorViewState(layoutErrorAllBeneficiariesValue8);
        }
        // Runs each child's pending bindings now, so an error layout shows its new state in the
        // same frame as this screen.
        executeBindingsOn(this.layoutErrorPendingTransactions);
        executeBindingsOn(this.layoutErrorFrequentBeneficiaries);
        executeBindingsOn(this.layoutErrorMobileBeneficiaries);
        executeBindingsOn(this.layoutErrorAllBeneficiaries);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorPendingTransactions
        flag 1 (0x2L): layoutErrorFrequentBeneficiaries
        flag 2 (0x4L): layoutErrorMobileBeneficiaries
        flag 3 (0x8L): layoutErrorAllBeneficiaries
        flag 4 (0x10L): vm
        flag 5 (0x20L): pendingTransactionsErrorViewState
        flag 6 (0x40L): frequentBeneficiariesErrorViewState
        flag 7 (0x80L): mobileBeneficiariesErrorViewState
        flag 8 (0x100L): allBeneficiariesErrorViewState
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
