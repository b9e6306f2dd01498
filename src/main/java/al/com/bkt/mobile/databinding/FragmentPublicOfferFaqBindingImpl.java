/*
 * Binds a linear layout that holds an included small error layout and a recycler view found by ID,
 * with no variables of its own. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are all forwarded to the included error binding, so the error view refreshes along with
 * this one. In mDirtyFlags, bit 0x2 marks a full refresh and bit 0x1 a change reported by the
 * included binding.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicOfferFaqBindingImpl extends FragmentPublicOfferFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 is the included error binding and 2 is the
        // recycler view. setIncludes(0, ...) says the include sits inside the view at slot 0 and
        // its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_small"},
            new int[] {1},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_faq, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublicOfferFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPublicOfferFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the error binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutErrorFaq);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass redraw the error view in full.
        layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutErrorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the error layout's lifecycle-aware observations follow the
        // same lifecycle.
        layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorFaq((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change marks flag 0x1 and returns true, which asks the base class to schedule
     * a rebind. A change to a single field returns false.
     */
    private boolean onChangeLayoutErrorFaq(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorFaq, int fieldId) {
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
            mDirtyFlags = 0;
        }

        // No flag is tested here. Every pass asks the included binding to run its own pending
        // bindings.
        executeBindingsOn(layoutErrorFaq);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorFaq
        flag 1 (0x2L): null
    flag mapping end*/
}
