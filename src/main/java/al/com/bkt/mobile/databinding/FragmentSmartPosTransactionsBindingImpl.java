/*
 * Binds a root LinearLayout whose only content is the included transactions layout. With no
 * variables or own views to set, every pass just clears its bits and runs the included binding.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to that included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The transactions of a SmartPOS account, in the shared transaction list block.
 */
public class FragmentSmartPosTransactionsBindingImpl extends FragmentSmartPosTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Two slots: the root at 0 and the included binding, placed under it, at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_base_transactions"}, new int[] {1}, new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartPosTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSmartPosTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, though onFieldChange never reports a change.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[1]
            );
        // Links the included binding as a child so its work is tracked through this binding.
        setContainedBinding(this.transactionsView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 drives no view here; it only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        transactionsView.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // All view updates happen in the included binding; this pass only delegates to it after
        // clearing its own bits.
        executeBindingsOn(transactionsView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
