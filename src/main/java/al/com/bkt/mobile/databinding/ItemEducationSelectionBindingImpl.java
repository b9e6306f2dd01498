/*
 * Binds a selection row: the name and description of a SelectionItem go to two text views, and the
 * description view is shown only when the description has text. setItem sets bit 0 and
 * invalidateAll sets bit 1. The constructor invalidates, so the first pass runs with a null item
 * and passes false for the description's visibility. The image view is mapped through
 * sViewsWithIds, but no value is bound to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A university, faculty or service to choose: name and description (the image is loaded by SelectionAdapter).
 */
public class ItemEducationSelectionBindingImpl extends ItemEducationSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no expression, so it takes slot 3, after the root at 0 and
        // the two text views at 1 and 2.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEducationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEducationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1, which the 0x3 test still accepts, so the text and visibility
                // are recomputed from mItem.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending bit 1, so an invalidation queued before this call is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem item = mItem;
        java.lang.String tvNameValue1 = null;
        java.lang.String tvDescriptionValue2 = null;
        boolean tvDescriptionValue4 = false;
        // All three values are derived together whenever either bit is set, so the visibility
        // always matches the text set in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                tvNameValue1 = item != null ? item.getName() : null;
                tvDescriptionValue2 = item != null ? item.getDescription() : null;
                // The description is visible only for a non-null item whose description is
                // non-null and non-empty. An empty string gives false, a null item gives false,
                // and "Law" gives true. isEmpty is called only after the null check, so a null
                // description cannot throw.
                tvDescriptionValue4 = item != null && item.getDescription() != null && !item.getDescription().isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue1);
            // The text is set before visibility is applied, so a hidden view still receives its
            // text, which may be empty or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionValue2);
            // The flag is handed to the project extension ViewKt.isVisible, which decides how
            // false is shown.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescription, tvDescriptionValue4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
