/*
 * Binds a fragment layout rooted in a ScrollView with a curved header, close button, image, title,
 * description and two AppButtons for approving and rejecting. The constructor maps eleven views
 * into the parent class's fields. The first rebind requested by invalidateAll runs
 * executeBindings, the only place the buttons get their texts, from the localization keys
 * "approve" and "reject". After that pass the flags are zero, so later rebinds leave the buttons
 * alone until invalidateAll is called again.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAllowSoftOtpBindingImpl extends FragmentAllowSoftOtpBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ScrollView mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only views without bound expressions are registered by id, in slots 3 to 10; the two
        // buttons in slots 1 and 2 are found through their layout tags.
        sparseIntArray.put(R.id.top_bg_container, 3);
        viewsWithIds.put(R.id.bg_top_curved, 4);
        viewsWithIds.put(R.id.btn_close, 5);
        viewsWithIds.put(R.id.tv_header, 6);
        viewsWithIds.put(R.id.barrier, 7);
        viewsWithIds.put(R.id.image_view, 8);
        viewsWithIds.put(R.id.tv_title, 9);
        viewsWithIds.put(R.id.tv_description, 10);
    }

    public FragmentAllowSoftOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0, buttons at 1 and 2, and id-mapped views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FragmentAllowSoftOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[7], (View) bindings[4], (AppButton) bindings[1], (ImageView) bindings[5], (AppButton) bindings[2], (ImageView) bindings[8], (View) bindings[3], (MaterialTextView) bindings[10], (MaterialTextView) bindings[6], (MaterialTextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and then clears the flags under the lock, so the work below runs outside it
            // while a concurrent invalidateAll can set a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 1, so 1 & 1 is nonzero and both texts are
        // applied; a later pass with flags 0 skips this block.
        if ((dirtyFlags & 1) != 0) {
            ExtensionKt.localizedText(this.btnApprove, "approve");
            ExtensionKt.localizedText(this.btnReject, "reject");
        }
    }
}
