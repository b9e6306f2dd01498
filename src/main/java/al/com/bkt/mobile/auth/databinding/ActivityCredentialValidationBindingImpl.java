/*
 * Binds an activity layout with a custom navigation bar and a fragment container inside a root
 * ConstraintLayout, and hands the three views to the parent class. Views are located once in the
 * public constructor. invalidateAll then marks the single dirty bit and requests a rebind, and
 * executeBindings only resets the flag because nothing in the layout depends on variables.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityCredentialValidationBindingImpl extends ActivityCredentialValidationBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        // Slot order matters: the private constructor casts slot 1 to the navigation bar and slot
        // 2 to the container, so swapping these ids would throw ClassCastException.
        viewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityCredentialValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityCredentialValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ConstraintLayout) bindings[0], (CustomizedNavigationBar) bindings[1]);
        // Starts with all bits set; invalidateAll below narrows it to bit 0 before the first
        // rebind.
        this.dirtyFlags = -1L;
        this.loginParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a requested rebind has not yet run executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
