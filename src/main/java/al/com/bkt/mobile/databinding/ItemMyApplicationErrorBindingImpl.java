/*
 * Binds an error row whose body is an included layout_error_small layout and passes the error view
 * state from a MyApplicationErrorItem into that nested binding. The nested binding is registered
 * as a child, and invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it so
 * both stay in step. setData marks dirty bit 0x1. executeBindings copies the item's ErrorViewState
 * into the child only when that bit is set, then always runs the child's own pending bindings. No
 * views are looked up by id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemMyApplicationErrorBindingImpl extends ItemMyApplicationErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under slot 0, and its binding lands in slot 1 of the bindings array,
        // inflated from R.layout.layout_error_small.
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {1}, new int[] {R.layout.layout_error_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyApplicationErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the nested error binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyApplicationErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[1]
            );
        // Registers the included binding as a child so the base class treats it as part of this
        // one.
        setContainedBinding(this.layoutOverviewError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
        }
        // The child is invalidated too, so a full refresh also redraws the included error layout.
        layoutOverviewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, so callers that wait on
        // this binding also wait for the child.
        if (layoutOverviewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.ui.applications.MyApplicationErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.data; a wrong type fails at the cast.
            return variableSet;
    }

    public void setData(@Nullable al.com.bkt.mobile.ui.applications.MyApplicationErrorItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included layout gets the same owner as this
        // binding.
        layoutOverviewError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock so a setData during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.applications.MyApplicationErrorItem mData = this.mData;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState dataErrorViewState1 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            dataErrorViewState1 = mData != null ? mData.getErrorViewState() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item hands null to the child's error view state.
            this.layoutOverviewError.setErrorViewState(dataErrorViewState1);
        }
        // Runs outside the flag check, so the child's own pending changes are applied on every
        // pass of this binding, even when bit 0x1 is clear.
        executeBindingsOn(layoutOverviewError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
