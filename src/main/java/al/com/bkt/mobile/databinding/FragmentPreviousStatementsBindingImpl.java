/*
 * Binds a credit card's previous statements screen: a search bar, a statement list and an included
 * small error layout driven by an ErrorViewState. The state enters through setErrorViewState, or
 * through setVariable with the matching id. That marks bit 0x1 and requests a rebind, and
 * executeBindings then passes the state to the include and runs the include's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the include, so both
 * bindings refresh together.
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
 * The previous statements of a credit card: search bar, list and error block.
 */
public class FragmentPreviousStatementsBindingImpl extends FragmentPreviousStatementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout_error_small include sits inside the root and its binding occupies slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {3}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.search_bar, 1);
        // The search bar at slot 1 and the list at slot 2 are found by id, which fills the
        // four-slot array together with root 0 and include 3.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_statements, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreviousStatementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPreviousStatementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            );
        // Marks the include as a child of this binding.
        setContainedBinding(this.layoutErrorStatements);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, the full-rebind bit, and replaces any pending 0x1. The 0x3 mask in
            // executeBindings still forwards the state.
            mDirtyFlags = 0x2L;
        }
        // Without this call the include's own bindings would stay current and would not be redone.
        layoutErrorStatements.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include counts as pending work for the whole screen.
        if (layoutErrorStatements.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            // The id is compared against BR.errorViewState, so only that variable is accepted. Any
            // other id returns false.
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Accepts null and stores it as is, and executeBindings hands it on unchanged.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x1 records the state change so that the next executeBindings forwards it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the screen.
        layoutErrorStatements.setLifecycleOwner(lifecycleOwner);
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
            // Taking and clearing the flags under the lock keeps a state set during binding for
            // the following pass.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        // A state change (0x1) or an invalidation (0x2) forwards the state. For example, flags 0x3
        // & 0x3 = 0x3, so the include receives it once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutErrorStatements.setErrorViewState(mErrorViewState);
        }
        // Runs the include's bindings every pass, whether or not the state changed.
        executeBindingsOn(layoutErrorStatements);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
