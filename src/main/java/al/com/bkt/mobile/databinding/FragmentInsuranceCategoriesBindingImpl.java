/*
 * Binds the category list's visibility, a title text and an included small-error layout to a view
 * model and an error view state. The two variables and the observed emptiness flag each own a
 * dirty bit. executeBindings takes the bits under the lock and writes only the views whose masks
 * match. It then hands the error state to the child binding and runs the child's own bindings in
 * the same pass. Invalidation, the pending check and the lifecycle owner are each forwarded to the
 * child.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The insurance categories to start a new insurance with (hidden while empty), and their error.
 */
public class FragmentInsuranceCategoriesBindingImpl extends FragmentInsuranceCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 4 matches the four binding slots; the include under the root (index 0) is
        // placed in slot 3, the slot the private constructor casts to the error binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched fields, whose local ids 0 and 1 match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.rvMenu.setTag(null);
        // Marking the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.layoutErrorCategories);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every check in executeBindings (0x15, 0x18 and the title check),
                // so this bit alone causes a full pass.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since its views are refreshed only through its own flags.
        this.layoutErrorCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (this.layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false and leaves the state unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel) variable);
        }
        else if (BR.categoriesErrorViewState == variableId) {
            setCategoriesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x15 mask, so a new view model re-reads emptiness and the
            // list visibility but leaves the title and the error state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setCategoriesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CategoriesErrorViewState) {
        this.mCategoriesErrorViewState = CategoriesErrorViewState;
        synchronized(this) {
            // Bit 0x8 falls only in 0x18, so a new error state reaches the child binding without
            // the view model being re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoriesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmMenuEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorCategoriesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVmMenuEmptyChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // A change of the emptiness flag sets bit 0x1, which is in 0x15, so only the list
        // visibility is recomputed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCategoriesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a change reported by
                    // the included layout leads only to the executeBindingsOn call at the end of
                    // the pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState categoriesErrorViewState = mCategoriesErrorViewState;
        androidx.databinding.ObservableBoolean vmMenuEmptyObs = null;
        boolean vmMenuEmpty = false;
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.isMenuEmpty()
                vmMenuEmptyObs = vm.isMenuEmpty();
            }
            // Called on every matching pass so that the listener follows the current view model;
            // passing null drops any earlier listener.
            updateRegistration(0, vmMenuEmptyObs);
            if (vmMenuEmptyObs != null) {
                vmMenuEmpty = vmMenuEmptyObs.get();
            }
        }
        boolean rvMenuValue2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorCategoriesValue3 = null;
        if ((dirtyFlags & 0x15L) != 0) {
                // The list is shown when the menu is not empty; with no view model or flag,
                // vmMenuEmpty stays false, so rvMenuValue2 is true and isVisible receives true.
                rvMenuValue2 = !vmMenuEmpty;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                layoutErrorCategoriesValue3 = categoriesErrorViewState;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "select_insurance_category");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMenu, rvMenuValue2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.layoutErrorCategories.setErrorViewState(layoutErrorCategoriesValue3);
        }
        // Runs on every pass, whatever bits were set, so pending work in the child is flushed
        // together with this binding.
        executeBindingsOn(this.layoutErrorCategories);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMenuEmpty()
        flag 1 (0x2L): layoutErrorCategories
        flag 2 (0x4L): vm
        flag 3 (0x8L): categoriesErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
