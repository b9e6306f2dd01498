/*
 * Binds a service-selection screen: a search bar, two heading texts, a services list and two
 * included error blocks, driven by two error-state variables. Setters store a state, mark its
 * dirty bit and request a rebind; executeBindings later reads the bits and updates only the views
 * tied to them. The services list is shown only while its state is absent or not an error, and the
 * included blocks receive the states directly. The two included bindings are also observed as
 * local fields and are run at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Choosing the service of an education payment: most frequent and all services, each with its error state.
 */
public class FragmentServiceSelectionBindingImpl extends FragmentServiceSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the scroll root, 1 is the inner ConstraintLayout, 2 to 5 are tagged
        // views, 6 and 7 are the includes, and 8 and 9 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside view 1, so their bindings land in slots 6 and 7, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_large"},
            new int[] {6, 7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_most_frequent_services, 8);
        sViewsWithIds.put(R.id.group_most_frequent, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentServiceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentServiceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, matching onFieldChange cases 0 and 1 for the two included
        // bindings.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchBar.setTag(null);
        this.tvMostFrequent.setTag(null);
        setContainedBinding(this.errorMostFrequent);
        this.tvServices.setTag(null);
        this.rvServices.setTag(null);
        setContainedBinding(this.errorServices);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the base flag for the fixed texts. With it set, every mask in
                // executeBindings matches, so the whole screen is written.
                mDirtyFlags = 0x10L;
        }
        this.errorMostFrequent.invalidateAll();
        this.errorServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (this.errorMostFrequent.hasPendingBindings()) {
            return true;
        }
        if (this.errorServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.servicesErrorViewState == variableId) {
            setServicesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.mostFrequentErrorViewState == variableId) {
            setMostFrequentErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x4 and schedules a rebind; the list visibility and the error block change
     * when executeBindings runs.
     */
    public void setServicesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ServicesErrorViewState) {
        this.mServicesErrorViewState = ServicesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.servicesErrorViewState);
        super.requestRebind();
    }

    public void setMostFrequentErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentErrorViewState) {
        this.mMostFrequentErrorViewState = MostFrequentErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mostFrequentErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorMostFrequent.setLifecycleOwner(lifecycleOwner);
        this.errorServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorMostFrequentChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onErrorServicesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the included binding marks bit 0x1. Any other field
     * id returns false and marks nothing.
     */
    private boolean onErrorMostFrequentChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 drive no view in executeBindings; they only keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorServicesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass uses the same states.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState servicesErrorViewState = mServicesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentErrorViewState = mMostFrequentErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorMostFrequentValue1 = null;
        boolean rvServicesValue3 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorServicesValue4 = null;
        // 0x18 is the base bit 0x10 plus the most-frequent bit 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
                errorMostFrequentValue1 = mostFrequentErrorViewState;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The list is visible when the state is null or not an error. For example, a state
                // whose isError() returns true gives false and hides the list.
                rvServicesValue3 = servicesErrorViewState == null || !servicesErrorViewState.isError();
                errorServicesValue4 = servicesErrorViewState;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(this.searchBar, "hint_service_search");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMostFrequent, "most_frequent");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvServices, "services");
        }
        // Worked case: after only setServicesErrorViewState, dirtyFlags is 0x4. 0x4 & 0x14 is
        // nonzero, so this block runs, while 0x4 & 0x18 and 0x4 & 0x10 are zero, leaving the
        // most-frequent block and the texts untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvServices, rvServicesValue3);
            this.errorServices.setErrorViewState(errorServicesValue4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.errorMostFrequent.setErrorViewState(errorMostFrequentValue1);
        }
        // The included bindings run after their states are handed over, so they apply the new
        // states in this same pass.
        executeBindingsOn(this.errorMostFrequent);
        executeBindingsOn(this.errorServices);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMostFrequent
        flag 1 (0x2L): errorServices
        flag 2 (0x4L): servicesErrorViewState
        flag 3 (0x8L): mostFrequentErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
