/*
 * Binds the university selection views to one errorViewState variable: a search bar, a title, a
 * list and an included large error layout. Setting the state sets dirty bit 0x2 and requests a
 * rebind. executeBindings then shows either the error layout or the list, depending on isError().
 * Bit 0x1 tracks the included binding and 0x4 the fixed localized texts applied after
 * invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUniversitySelectionBindingImpl extends FragmentUniversitySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, with layout_error_large included under the root view at slot 0 and its
        // binding stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {R.layout.layout_error_large});
        // No views are looked up by id alone; every view used here comes from a tagged slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUniversitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUniversitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included error binding, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Registers the included binding as local field 0 so its whole-binding changes set bit
        // 0x1.
        setContainedBinding(this.errorUniversities);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUniversities.setTag(null);
        this.searchBar.setTag(null);
        this.tvInstitutions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so invalidation refreshes both visibility bindings
                // as well as the texts.
                mDirtyFlags = 0x4L;
        }
        errorUniversities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout keeps this binding pending too.
        if (errorUniversities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than errorViewState returns false.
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
        // Stored without observation, so only calling this setter again triggers a rebind.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorUniversities.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorUniversities((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorUniversities(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorUniversities, int fieldId) {
        // field id 0 means the whole binding changed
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
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorErrorViewStateIsErrorRvUniversitiesAndroidVisibilityVISIBLE = false;

        // A null state keeps isError false, which hides the error layout and shows the list;
        // isError() true swaps the two.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (errorViewState != null) {
                        // read errorViewState.isError()
                        errorViewStateIsError = errorViewState.isError();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorErrorViewStateIsErrorRvUniversitiesAndroidVisibilityVISIBLE = !errorViewStateIsError;
        }
        // The error layout root and the list get opposite values, since one flag is the negation
        // of the other.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorUniversities.getRoot(), errorViewStateIsError);
            this.errorUniversities.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUniversities, androidxDatabindingViewDataBindingSafeUnboxErrorViewStateIsErrorErrorViewStateIsErrorRvUniversitiesAndroidVisibilityVISIBLE);
        }
        // Fixed keys, applied only when invalidateAll set bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "hint_university_search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInstitutions, "universities");
        }
        // Runs the included layout's own pending bindings after this pass.
        executeBindingsOn(errorUniversities);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
