/*
 * Binds the claim details screen to one variable, an error state, that drives two included error
 * layouts and the visibility of the claim info block. The setter sets bit 0 and requests a rebind.
 * executeBindings derives noError from the state, hides the info block when the state reports an
 * error, and passes the same state to both included layouts. Changes in either included binding
 * reach onFieldChange and set bit 1 or bit 2. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to both children.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Claim details: the info block is hidden while the details are in error; both error views show the error state.
 */
public class FragmentClaimsDetailsBindingImpl extends FragmentClaimsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots; the view at index 1 holds two includes, with the medium error layout
        // stored at index 9 and the small one at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_medium", "layout_error_small"},
            new int[] {9, 10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The id-mapped views fill slots 11 to 17; this class never writes to them after the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_case_id, 11);
        sViewsWithIds.put(R.id.tv_category, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_claims_open_date, 14);
        sViewsWithIds.put(R.id.tv_claims_open_time, 15);
        sViewsWithIds.put(R.id.tv_desc_details, 16);
        sViewsWithIds.put(R.id.expandable_message_history, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClaimsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eighteen-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClaimsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables; onFieldChange maps ids 0 and 1 to the two included error
        // bindings.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Both included error bindings are registered as children before the constructor's first
        // invalidateAll runs.
        setContainedBinding(this.layoutErrorCustomerClaimsDetailInfo);
        setContainedBinding(this.layoutErrorCustomerClaimsDetailList);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.llClaimInfo.setTag(null);
        this.btnAddMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-refresh bit: both the 0x8 and 0x9 masks contain it, so it
                // refreshes labels, visibility and both error layouts.
                mDirtyFlags = 0x8L;
        }
        // Each child binding is invalidated too, so it redraws its own views.
        layoutErrorCustomerClaimsDetailInfo.invalidateAll();
        layoutErrorCustomerClaimsDetailList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller flushes the whole tree.
        if (layoutErrorCustomerClaimsDetailInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCustomerClaimsDetailList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.claimsDetailsErrorViewState == variableId) {
            // A non-null value must be an ErrorViewState, otherwise the cast throws; unknown ids
            // return false.
            setClaimsDetailsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClaimsDetailsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ClaimsDetailsErrorViewState) {
        this.mClaimsDetailsErrorViewState = ClaimsDetailsErrorViewState;
        synchronized(this) {
            // Bit 0 lies only in the 0x9 mask, so the labels are not reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.claimsDetailsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerClaimsDetailInfo.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerClaimsDetailList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 or 1 return false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorCustomerClaimsDetailInfoChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onLayoutErrorCustomerClaimsDetailListChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorCustomerClaimsDetailInfoChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorCustomerClaimsDetailInfo, int fieldId) {
        // Only BR._all counts; the bit is set and true is returned so a rebind is scheduled. Bits
        // 1 and 2 are in no mask in executeBindings, so such a pass only runs the children's
        // pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCustomerClaimsDetailListChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCustomerClaimsDetailList, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so setters called during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState claimsDetailsErrorViewState = mClaimsDetailsErrorViewState;
        boolean noError = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null state counts as no error. Example: a state whose isError() is true gives
            // noError = !true = false, so llClaimInfo is hidden; a null state gives !false = true,
            // so it is shown.
            noError = !(claimsDetailsErrorViewState != null ? claimsDetailsErrorViewState.isError() : false);
        }
        // Labels are written only on a full refresh (bit 3), with one key per caption.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "case_id");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "category");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView5, "status");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView6, "date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView7, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddMessage, "add_message");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llClaimInfo, noError);
            // Both error layouts receive the same state object, null included.
            this.layoutErrorCustomerClaimsDetailInfo.setErrorViewState(claimsDetailsErrorViewState);
            this.layoutErrorCustomerClaimsDetailList.setErrorViewState(claimsDetailsErrorViewState);
        }
        // The children run their pending work after their state was set above, in the same pass.
        executeBindingsOn(layoutErrorCustomerClaimsDetailInfo);
        executeBindingsOn(layoutErrorCustomerClaimsDetailList);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimsDetailsErrorViewState
        flag 1 (0x2L): layoutErrorCustomerClaimsDetailInfo
        flag 2 (0x4L): layoutErrorCustomerClaimsDetailList
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
