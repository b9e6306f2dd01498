/*
 * Binds the map screen, which has a constraint-layout root, a map container, a filter button,
 * directions zoom and my-location buttons, and an included large error layout. Setters store a
 * variable, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, then writes only the views whose masks are hit. The error
 * view state drives both the map's visibility and the included error binding. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to that child so the two
 * stay in step.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMapViewBindingImpl extends FragmentMapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, indices 0 to 7, filled by mapBindings; the include under root
        // slot 0 places the large error layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // These ids get fixed slots 4 to 7 so the zoom group and its buttons are captured even
        // though no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor casts by index, so these indices must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the included error binding is local
        // field 0, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the binder used to locate views leaves View tags free for other use.
        this.mboundView0.setTag(null);
        this.mapContainer.setTag(null);
        this.btnFilter.setTag(null);
        // Links the included error binding to this one as its container.
        setContainedBinding(this.layoutErrorBranchDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 (0x4) is set, yet the error-state block still runs because its mask 0x6
            // contains bit 2.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        layoutErrorBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, since executeBindings runs it
        // through executeBindingsOn.
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than branchCoordinateErrorViewState returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.branchCoordinateErrorViewState == variableId) {
            setBranchCoordinateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranchCoordinateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchCoordinateErrorViewState) {
        this.mBranchCoordinateErrorViewState = BranchCoordinateErrorViewState;
        synchronized (this) {
            // Bit 1 marks the error state; executeBindings picks it up through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchCoordinateErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own expressions observe on the same
        // lifecycle.
        layoutErrorBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorBranchDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorBranchDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBranchDetails, int fieldId) {
        // Only a whole-object change reported as BR._all sets bit 0; any other field id returns
        // false and requests no rebind.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during binding survive
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchCoordinateErrorViewState = mBranchCoordinateErrorViewState;
        boolean branchCoordinateErrorViewStateIsError = false;
        boolean mapContainerIsVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if (branchCoordinateErrorViewState != null) {
                branchCoordinateErrorViewStateIsError = branchCoordinateErrorViewState.isError();
            }
            // The map shows when the state is null or not an error; a state whose isError() is
            // true hides it while the error layout receives that same state.
            mapContainerIsVisible = ((branchCoordinateErrorViewState == null) || !branchCoordinateErrorViewStateIsError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mapContainer, mapContainerIsVisible);
            this.layoutErrorBranchDetails.setErrorViewState(branchCoordinateErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The key is constant, so it is applied only on full invalidation.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnFilter, "filter");
        }
        // The child's bindings run after this layout's values, including the error state just
        // passed to it.
        executeBindingsOn(layoutErrorBranchDetails);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorBranchDetails
        flag 1 (0x2L): branchCoordinateErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
