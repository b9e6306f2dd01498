/*
 * Binds a pending-credit-card row with a LinearLayout root and one MaterialTextView, both found
 * through binding tags because no ids are registered. The row has no variables. Its one binding
 * passes the key pending_approval to localizedText on the text view. That call runs whenever
 * invalidateAll has raised flag 0x1: once after construction and again after each later
 * invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A credit card whose application waits for approval: the card picture and the pending text.
 */
public class ItemPendingApprovalCreditCardBindingImpl extends ItemPendingApprovalCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemPendingApprovalCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1, each located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // Both tags are cleared after mapping, so the views no longer carry the lookup marker.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so the result is always false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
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
        // With no setter, only invalidateAll raises this bit; the initial all-ones value would
        // also pass, but the constructor's invalidateAll replaces it with 0x1 first.
        if ((dirtyFlags & 0x1L) != 0) {
            // The text comes from localizedText with a fixed key rather than from data, so it is
            // reapplied on each full refresh.
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "pending_approval");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
