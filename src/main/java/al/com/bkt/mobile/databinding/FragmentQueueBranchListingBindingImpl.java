/*
 * Binds a branch list screen: the search bar hint, a progress view, the branch RecyclerView and an
 * included large error layout, plus a distance-range view found by id. The loading state is an
 * ObservableBoolean passed in directly, so setLoadingState both stores it and registers a listener
 * in slot 1. Changes to it come back through onFieldChange and set dirty bit 0x2. executeBindings
 * shows the progress view and hides the list while loading, and hands the error state to the error
 * layout. The bits are 0x1 error layout, 0x2 loading state, 0x4 error state and 0x8 full refresh.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQueueBranchListingBindingImpl extends FragmentQueueBranchListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the root at 0, the search bar, progress and list at 1 to 3,
        // the included error layout at 4, and the id-only distance-range view at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_distance_range, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQueueBranchListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQueueBranchListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two listener slots: 0 for the included error layout binding and 1 for the
        // loading state.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout marks bound views with a tag so mapBindings can find them; the tag is cleared
        // once the view is in the array.
        this.searchBar.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setContainedBinding(this.layoutErrorBranches);
        this.rvBranches.setTag(null);
        setRootTag(root);
        // A full refresh on creation writes the hint, and with a null loading state it already
        // leaves the list visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x8 matches the 0xa and 0xc masks as well as the hint
            // check.
            mDirtyFlags = 0x8L;
        }
        layoutErrorBranches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending here.
        if (layoutErrorBranches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Recognizes loadingState and branchesErrorViewState; any other id returns false.
        if (al.com.bkt.mobile.BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (al.com.bkt.mobile.BR.branchesErrorViewState == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registering before storing moves the slot 1 listener from the previous observable to the
        // new one; a null argument only removes the old listener.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized (this) {
            // Bit 0x2 belongs to mask 0xa, so the next pass re-reads the flag and updates both the
            // progress and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xc, so a change of error state leaves the loading views
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this binding.
        layoutErrorBranches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorBranches((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorBranches(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBranches, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // An ObservableBoolean reports its changes as BR._all, which marks 0x2 and returns true so
        // a pass is scheduled.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchesErrorViewState = mBranchesErrorViewState;
        boolean rvBranchesIsVisible = false;
        boolean loadingStateGet = false;

        // Mask 0xa covers a full refresh or a loading-state change.
        if ((dirtyFlags & 0xaL) != 0) {
            if (loadingState != null) {
                loadingStateGet = loadingState.get();
            }
            // The list is the inverse of the progress. Example: a loading state of true gives
            // progress true and list false; a null observable counts as false, so the list stays
            // visible and the progress hidden.
            rvBranchesIsVisible = !loadingStateGet;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Uses the localization key search, written only on a full refresh.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvBranches, rvBranchesIsVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The state is forwarded unchanged, including null.
            this.layoutErrorBranches.setErrorViewState(branchesErrorViewState);
        }
        // The included binding's pending work runs after its state is set, in this same pass.
        executeBindingsOn(layoutErrorBranches);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorBranches
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): branchesErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
