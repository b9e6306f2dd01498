/*
 * Binds an error row whose root FrameLayout holds one included small-error layout, and passes the
 * bound ErrorViewState down to that child binding. setErrorViewState and the child's change
 * callback set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, forwards the state when the state bit or the full-refresh bit is set,
 * and runs the child's pending bindings in the same pass. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding, so parent and child stay in step.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewErrorBindingImpl extends ItemOverviewErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Marks the view at index 0 as the one holding the include, so mapBindings puts the
        // inflated child binding at index 1 of a two-slot array.
        sIncludes.setIncludes(0,
            new String[] {"layout_error_small"},
            new int[] {1},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOverviewErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOverviewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the included binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.layoutOverviewError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the full-refresh bit 0x4. That bit is inside the 0x6
            // mask, so the state is pushed to the child again.
            mDirtyFlags = 0x4L;
        }
        // Without this the child would have nothing pending, and executeBindingsOn would leave the
        // included views stale.
        layoutOverviewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // drives it.
        if (layoutOverviewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the errorViewState id is taken. Any other id returns false.
        if (al.com.bkt.mobile.BR.errorViewState == variableId) {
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
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOverviewError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOverviewError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOverviewError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutOverviewError, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1. That bit is outside the 0x6 mask,
        // so it makes this binding pending without sending the state again.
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
            // The flags are read and reset together under the lock, so a setter that runs during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;

        // Mask 0x6 is the state bit 0x2 plus the full-refresh bit 0x4. For example, after
        // setErrorViewState alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the state is
        // forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutOverviewError.setErrorViewState(errorViewState);
        }
        executeBindingsOn(layoutOverviewError);
    }

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOverviewError
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
