/*
 * Holds one variable, an ErrorViewState, and one included layout_error_small binding. The state
 * decides whether the requests RecyclerView is visible and is handed to the included error layout,
 * and the search bar gets a localized hint. mDirtyFlags uses 0x1 for a whole-object change of the
 * include, 0x2 for a new error state and 0x4 for full invalidation. executeBindings copies and
 * clears it under the lock. The include is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the money requests or, when loading them failed, the error view with its retry.
 */
public class FragmentMoneyRequestListBindingImpl extends FragmentMoneyRequestListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the framework's layout_error_small; its binding
        // goes to index 3 of the 4-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Every view here has an expression or is the include, so none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMoneyRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error binding, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBarForRequests.setTag(null);
        this.rvRequests.setTag(null);
        setContainedBinding(this.layoutErrorRvRequests);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to rerun the error-state group too, since that group tests
                // mask 0x6.
                mDirtyFlags = 0x4L;
        }
        this.layoutErrorRvRequests.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutErrorRvRequests.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rvRequestsErrorViewState id is handled; other ids return false.
        if (BR.rvRequestsErrorViewState == variableId) {
            setRvRequestsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRvRequestsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState RvRequestsErrorViewState) {
        // Stored before the bit is raised, so the scheduled pass reads the new state.
        this.mRvRequestsErrorViewState = RvRequestsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rvRequestsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorRvRequests.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorRvRequestsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorRvRequestsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1; other field ids return false.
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState rvRequestsErrorViewState = mRvRequestsErrorViewState;
        // These defaults are read only inside the later 0x6 branch, where they are always assigned
        // first.
        boolean rvRequestsValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorRvRequestsValue3 = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // The list is visible unless a non-null state reports isError(); a null state
                // counts as no error. Example: isError() true gives false and hides the list, a
                // null state gives true.
                rvRequestsValue2 = !(rvRequestsErrorViewState != null && rvRequestsErrorViewState.isError());
                // The same state object, null included, is handed to the error layout unchanged.
                layoutErrorRvRequestsValue3 = rvRequestsErrorViewState;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBarForRequests, "search");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvRequests, rvRequestsValue2);
            this.layoutErrorRvRequests.setErrorViewState(layoutErrorRvRequestsValue3);
        }
        // Runs after setErrorViewState above, so the state just handed to the include is applied
        // in this same pass.
        executeBindingsOn(this.layoutErrorRvRequests);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorRvRequests
        flag 1 (0x2L): rvRequestsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
