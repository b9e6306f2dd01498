/*
 * Binds the login activity layout (root ConstraintLayout, navigation bar, fragment container) and
 * accepts one variable, a LoginViewModel, through setVariable or setVm. The view model is only
 * stored in mVm and no view reads it, so executeBindings just clears the dirty flags.
 * invalidateAll uses bit 1 as its own flag.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.LoginViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ConstraintLayout) bindings[0], (CustomizedNavigationBar) bindings[1]);
        this.dirtyFlags = -1L;
        this.loginParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is the invalidate-all flag; any nonzero value keeps
            // hasPendingBindings true until the scheduled pass clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false, so the caller can tell the layout does not
        // declare it.
        if (BR.vm != variableId) {
            return false;
        }
        // The cast throws ClassCastException if something other than a LoginViewModel is passed
        // under the vm id; null is accepted.
        setVm((LoginViewModel) variable);
        return true;
    }

    @Override // al.com.bkt.mobile.auth.databinding.ActivityLoginBinding
    public void setVm(@Nullable LoginViewModel Vm) {
        // Sets no dirty bit and requests no rebind, since no binding expression reads the view
        // model.
        this.mVm = Vm;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
