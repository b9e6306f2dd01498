/*
 * Binds the faculty list screen. It writes the search-bar hint and the heading, and uses
 * ErrorViewState.isError to switch between the RecyclerView and an included large error layout.
 * There are three flag bits: 0x1 means the included binding changed, 0x2 means setErrorViewState
 * was called, and 0x4 means a full invalidation. Invalidation, pending checks and the lifecycle
 * owner all reach the included binding too, and each pass ends by running that binding's own pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFacultySelectionBindingImpl extends FragmentFacultySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots. The root at slot 0 includes layout_error_large, which becomes
        // the binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // No view is located by id alone, so every slot comes from a tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentFacultySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFacultySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, errorFaculties, which onFieldChange sees as local
        // id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Registers the included error binding with this one, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.errorFaculties);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFaculties.setTag(null);
        this.searchBar.setTag(null);
        this.tvFaculties.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten with 0x4. Pending 0x2 work is still done, because the
                // visibility blocks test 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated together with this one, so it also redraws in full.
        errorFaculties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is reported as pending when only the included error binding still has work.
        if (errorFaculties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only errorViewState is accepted. Any other id returns false.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read isError and hand the state to the included
            // layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorFaculties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is errorFaculties. Other ids return false and cause no rebind.
                return onChangeErrorFaculties((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorFaculties(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorFaculties, int fieldId) {
        // Only a change to the whole included binding sets 0x1. That bit is not tested below, so
        // it just makes a pass run, and that pass ends in executeBindingsOn(errorFaculties).
        if (fieldId == BR._all) {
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorNot = false;
        // With a null state, isError stays false, so the error layout receives false and the list
        // receives true.
        if ((dirtyFlags & 0x6L) != 0) {

            if (errorViewState != null) {
                // read errorViewState.isError
                errorViewStateIsError = errorViewState.isError();
            }


                // read !errorViewState.isError
                errorViewStateIsErrorNot = !errorViewStateIsError;
        }
        // The hint and heading keys are written only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "hint_faculty_search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFaculties, "faculties_and_departments");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The error root and the list always receive opposite values. For example, isError
            // true gives the error layout true and the list false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorFaculties.getRoot(), errorViewStateIsError);
            this.errorFaculties.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvFaculties, errorViewStateIsErrorNot);
        }
        // This runs after the state has been handed over, so the included layout shows it within
        // this same pass.
        executeBindingsOn(errorFaculties);
    }
}
