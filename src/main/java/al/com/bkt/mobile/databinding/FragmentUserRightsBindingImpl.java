/*
 * Binds the user rights views to an error view state and a nullable isMonetary Boolean: two header
 * rows, a search bar, a list and an included large error layout. The setters set bits 0x2 and 0x4
 * and request a rebind. executeBindings copies and clears the flags under the lock and updates
 * only the matching views. isMonetary chooses which of the two header rows is visible, the error
 * state hides the list while in error, and bit 0x8 applies the fixed localized labels. The
 * included error binding also receives invalidation, the lifecycle owner and its own binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserRightsBindingImpl extends FragmentUserRightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots, with layout_error_large included under the view at slot 1 and its binding
        // stored in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {12},
            new int[] {R.layout.layout_error_large});
        // No views are looked up by id alone; every view used here comes from a tagged slot.
        sViewsWithIds = null;
    }
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The four unnamed text views in slots 6 to 9 only receive fixed labels.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    public FragmentUserRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array in one walk of the hierarchy; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included error binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Registers the included binding as local field 0 so its whole-binding changes set bit
        // 0x1.
        setContainedBinding(this.layoutErrorUserRights);
        this.llUserRightsHeader.setTag(null);
        this.llUserRightsHeaderMonetary.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvUserRights.setTag(null);
        this.searchBar.setTag(null);
        this.tvAuthority.setTag(null);
        this.tvProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xa and 0xc, so the next pass reruns every branch, not only
                // the labels.
                mDirtyFlags = 0x8L;
        }
        layoutErrorUserRights.invalidateAll();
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
        if (layoutErrorUserRights.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only userRightsErrorViewState and isMonetary are accepted; any other id returns false.
        if (BR.userRightsErrorViewState == variableId) {
            setUserRightsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.isMonetary == variableId) {
            setIsMonetary((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRightsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState UserRightsErrorViewState) {
        // Stored without observation; only a new call to this setter triggers a rebind.
        this.mUserRightsErrorViewState = UserRightsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userRightsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setIsMonetary(@Nullable java.lang.Boolean isMonetary) {
        // Null is allowed here and is read as false during binding.
        this.mIsMonetary = isMonetary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMonetary);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        layoutErrorUserRights.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local field 0 to its handler; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorUserRights((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change of the included layout sets bit 0x1; other field ids return
     * false.
     */
    private boolean onChangeLayoutErrorUserRights(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorUserRights, int fieldId) {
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
        // Copies and clears the flags under the setters' lock, so a change during this pass sets
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState userRightsErrorViewState = mUserRightsErrorViewState;
        boolean isMonetaryBoolean = false;
        java.lang.Boolean isMonetary = mIsMonetary;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserRightsErrorViewStateIsErrorUserRightsErrorViewStateIsErrorRvUserRightsAndroidVisibilityVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMonetaryLlUserRightsHeaderMonetaryAndroidVisibilityVISIBLELlUserRightsHeaderMonetaryAndroidVisibilityGONE = false;
        boolean userRightsErrorViewStateIsError = false;

        // 0xa covers a new error state or invalidateAll; a null state leaves isError false, so the
        // list ends up visible.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (userRightsErrorViewState != null) {
                        // read userRightsErrorViewState.isError()
                        userRightsErrorViewStateIsError = userRightsErrorViewState.isError();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxUserRightsErrorViewStateIsErrorUserRightsErrorViewStateIsErrorRvUserRightsAndroidVisibilityVISIBLE = !userRightsErrorViewStateIsError;
        }
        // safeUnbox turns a null isMonetary into false. For example, null gives false for the
        // monetary header and true for the plain header, and TRUE gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isMonetary)
                    isMonetaryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMonetary);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isMonetary))
                    androidxDatabindingViewDataBindingSafeUnboxIsMonetaryLlUserRightsHeaderMonetaryAndroidVisibilityVISIBLELlUserRightsHeaderMonetaryAndroidVisibilityGONE = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isMonetary));
        }
        // The error layout receives the state, null included, while the list visibility is its
        // negation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutErrorUserRights.setErrorViewState(userRightsErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUserRights, androidxDatabindingViewDataBindingSafeUnboxUserRightsErrorViewStateIsErrorUserRightsErrorViewStateIsErrorRvUserRightsAndroidVisibilityVISIBLE);
        }
        // The plain and monetary header rows get opposite values, so exactly one of them is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llUserRightsHeader, androidxDatabindingViewDataBindingSafeUnboxIsMonetaryLlUserRightsHeaderMonetaryAndroidVisibilityVISIBLELlUserRightsHeaderMonetaryAndroidVisibilityGONE);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llUserRightsHeaderMonetary, isMonetaryBoolean);
        }
        // Fixed keys applied once per invalidateAll; mboundView6 and tvProcess share the same key.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView6, "process");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView7, "cur");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView8, "daily_lim_user_lim");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView9, "auth");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAuthority, "authority");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvProcess, "process");
        }
        // Runs the included layout's own pending bindings after this layout's.
        executeBindingsOn(layoutErrorUserRights);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
