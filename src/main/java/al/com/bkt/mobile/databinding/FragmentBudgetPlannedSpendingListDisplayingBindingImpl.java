/*
 * Binds the planned-spending list screen, which holds only a RecyclerView under a ConstraintLayout
 * root and has no data-driven text. mapBindings fills a two-slot array. The RecyclerView, found by
 * id in slot 1, goes to the parent, and slot 0 becomes the root layout. executeBindings only
 * clears the dirty flag, because nothing is bound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetPlannedSpendingListDisplayingBindingImpl extends FragmentBudgetPlannedSpendingListDisplayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Only the root carries a binding tag, so the RecyclerView must be found by id; it goes to
        // slot 1 of the two-slot array.
        viewIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentBudgetPlannedSpendingListDisplayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private FragmentBudgetPlannedSpendingListDisplayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A rebind is still requested, so hasPendingBindings reports true until that empty pass
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag is read because no expression depends on one; clearing them is all a pass does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
