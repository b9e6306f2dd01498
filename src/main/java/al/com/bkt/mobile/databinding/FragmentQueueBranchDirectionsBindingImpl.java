/*
 * Binds a branch directions screen: a localized title, a map container and an included large error
 * layout, plus nine views looked up by id for back, close, travel mode, zoom, location and travel
 * time. Two variables are accepted, a QueueTicketListingViewModel and an ErrorViewState, and each
 * setter marks its own dirty bit and schedules a pass. executeBindings turns the error state into
 * the map container's visibility and hands the same state to the error layout, then runs the
 * included binding. The title is written only on a full refresh. The dirty bits live in
 * mDirtyFlags under the instance lock, as listed in the mapping at the end of the class.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQueueBranchDirectionsBindingImpl extends FragmentQueueBranchDirectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots: index 0 is the root, 1 and 2 carry expressions, 3 is
        // the included error layout, and 4 to 12 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_bg_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_car, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_foot, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_directions_time, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQueueBranchDirectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentQueueBranchDirectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one listener slot, which onFieldChange handles as the included error layout
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.mapContainer.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutErrorBranchDetails);
        setRootTag(root);
        // Starts from a full refresh, so the title is localized and the map visibility is computed
        // on the first pass even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches both the 0x8 and 0xc checks, so every view expression runs.
            mDirtyFlags = 0x8L;
        }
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
        // Pending bindings in the included error layout count as pending here too.
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are recognized; any other id returns false and leaves the binding
        // unchanged.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel) variable);
        }
        else if (al.com.bkt.mobile.BR.branchCoordinateErrorViewState == variableId) {
            setBranchCoordinateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBranchCoordinateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchCoordinateErrorViewState) {
        this.mBranchCoordinateErrorViewState = BranchCoordinateErrorViewState;
        synchronized (this) {
            // Bit 0x4 belongs to mask 0xc, so the next pass recomputes the map visibility and
            // forwards the new state to the error layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.branchCoordinateErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this binding.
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
        // Only a whole-object change (BR._all) marks bit 0x1 and schedules a pass; other field ids
        // return false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during the pass leaves its
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchCoordinateErrorViewState = mBranchCoordinateErrorViewState;
        boolean branchCoordinateErrorViewStateIsError = false;
        boolean mapContainerIsVisible = false;

        // Mask 0xc covers a full refresh or a new error state.
        if ((dirtyFlags & 0xcL) != 0) {
            if (branchCoordinateErrorViewState != null) {
                branchCoordinateErrorViewStateIsError = branchCoordinateErrorViewState.isError();
            }
            // The map shows when there is no error state, or when the state is not an error.
            // Example: a state whose isError() is true gives false, so the map is hidden while the
            // same state goes to the error layout; a null state gives true.
            mapContainerIsVisible = ((branchCoordinateErrorViewState == null) || !branchCoordinateErrorViewStateIsError);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Uses the localization key title_directions. It depends on no variable, so it is
            // written only on a full refresh.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "title_directions");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mapContainer, mapContainerIsVisible);
            // The error layout receives the state unchanged, including null.
            this.layoutErrorBranchDetails.setErrorViewState(branchCoordinateErrorViewState);
        }
        // The included binding runs after its state is set, so both update in the same pass.
        executeBindingsOn(layoutErrorBranchDetails);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorBranchDetails
        flag 1 (0x2L): vm
        flag 2 (0x4L): branchCoordinateErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
