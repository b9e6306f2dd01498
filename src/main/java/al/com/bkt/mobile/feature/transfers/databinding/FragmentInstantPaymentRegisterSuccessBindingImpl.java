/*
 * Wraps an included layout_success binding inside a root FrameLayout and binds none of its own
 * views. The constructor registers the included binding as a child and as observed source 0.
 * Invalidation, pending checks and the lifecycle owner are passed on to that child.
 * executeBindings clears the flags and then only runs the child's pending bindings. Whatever the
 * success layout shows comes from values set on layoutSuccess itself.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The success screen of an address registration; the success layout it holds is filled by the fragment.
 */
public class FragmentInstantPaymentRegisterSuccessBindingImpl extends FragmentInstantPaymentRegisterSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 2 slots: the root at 0 and the included success binding at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_success"},
            new int[] {1},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_success});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstantPaymentRegisterSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentRegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed sources; the only one is the included binding, with local
        // id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child rebind as part of this binding's passes.
        setContainedBinding(this.layoutSuccess);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. No code in executeBindings tests it, and the child is invalidated
                // separately just below.
                mDirtyFlags = 0x2L;
        }
        this.layoutSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers that wait for bindings also
        // wait for the success layout.
        if (this.layoutSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData used inside the success layout can be observed.
        this.layoutSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutSuccessChanged((al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutSuccessChanged(al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding value, int fieldId) {
        // A whole-object change of the child sets bit 0x1 and asks for a rebind, which then runs
        // the child's bindings.
        if (fieldId == al.com.bkt.mobile.feature.transfers.BR._all) {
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
            // The flags are cleared even though nothing here reads them, so hasPendingBindings
            // goes back to false after the pass.
            mDirtyFlags = 0;
        }
        // Runs the child's bindings, which is the only view work this binding does.
        executeBindingsOn(this.layoutSuccess);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSuccess
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
