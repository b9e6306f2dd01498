/*
 * Binds a fragment whose FrameLayout root holds one included transactions layout and declares no
 * variables of its own, so its binding work is passed on to that included binding. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are all forwarded to
 * transactionsView, while a change reported by that child only sets a local dirty bit. mDirtyFlags
 * is shared state guarded by synchronizing on this binding: invalidateAll and the change callback
 * set bits, and executeBindings reads and clears them in one locked step.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetUncategorizedTransactionsBindingImpl extends FragmentBudgetUncategorizedTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root FrameLayout at index 0 contains the layout_base_transactions
        // include, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_base_transactions"},
            new int[] {1},
            new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBudgetUncategorizedTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a two-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetUncategorizedTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved, id 0, which onFieldChange maps to the included
        // transactions binding.
        super(bindingComponent, root, 1
            , (LayoutBaseTransactionsBinding) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so the included binding's rebinds run
        // through this binding.
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone marks a full rebind, and the included binding
            // is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTransactionsView((LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransactionsView(LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; any other field id is
        // ignored.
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
            // Flags are read and cleared together under the lock, so a change arriving during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No view of this layout takes a value, so the pass consists of running the included
        // binding.
        executeBindingsOn(transactionsView);
    }

    /**
     * All bits start set, so the binding reports pending work from construction until its first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): null
    flag mapping end*/
}
