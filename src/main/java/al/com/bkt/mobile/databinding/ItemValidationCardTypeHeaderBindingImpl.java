/*
 * Binds a card-group heading whose root view is itself the text view. setHeader stores the
 * nullable header, raises bit 0x1 and requests a rebind. executeBindings then writes the header's
 * title into that view, or null when there is no header. Bit 0x2 is the full-refresh bit set at
 * construction.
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
 * The heading of a group of card products.
 */
public class ItemValidationCardTypeHeaderBindingImpl extends ItemValidationCardTypeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    public ItemValidationCardTypeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the only view is the root text, held as mboundView0
        // rather than as a named field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemValidationCardTypeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Mask 0x3 in executeBindings includes this bit, so an invalidation rebinds the title
            // even when the header has not changed.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than the header id returns false and leaves the binding unchanged.
        if (BR.header == variableId) {
            setHeader((al.com.bkt.mobile.auth.ui.cardtypes.CardHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable al.com.bkt.mobile.auth.ui.cardtypes.CardHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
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
            // The flags are read and cleared under one lock, so a header set during this pass is
            // bound in the next one instead of being dropped.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.auth.ui.cardtypes.CardHeader mHeader = this.mHeader;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, (mHeader != null) ? mHeader.getTitle() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
