/*
 * Binds one claim row: a single item variable supplies four texts and decides whether the
 * separator above the row is shown. setItem marks bit 0x1, and invalidateAll marks bit 0x2. Both
 * bits fall inside the one mask 0x3 that executeBindings tests, so either of them rebinds every
 * view in the row. Only the item reference is tracked. Changes made inside the same ClaimItem
 * after it is set show up only after another setItem or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One claim of the claims list: category, status, case id and the formatted creation time.
 */
public class LayoutClaimItemsBindingImpl extends LayoutClaimItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutClaimItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views are found through binding tags; no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutClaimItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root layout is not among the views passed to the base class, so it is kept here so
        // that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.tvCategory.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCaseId.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable, but executeBindings tests 0x3, so a full rebind also
                // refreshes every item-driven view.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1 under the lock, notifies listeners of the item property
     * and schedules a rebind.
     */
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem item = mItem;
        boolean itemIsFirst = false;
        java.lang.String itemCategory = null;
        java.lang.String itemCaseStatus = null;
        java.lang.String itemCaseId = null;
        java.lang.String itemCreationDateTime = null;

        // All five values are read together because one bit covers the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, itemIsFirst stays false and the strings stay null. The separator
            // is then shown and the four texts are cleared.
            if (item != null) {
                itemIsFirst = item.isFirst();
                itemCategory = item.getCategory();
                itemCaseStatus = item.getCaseStatus();
                itemCaseId = item.getCaseId();
                itemCreationDateTime = item.getCreationDateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.separator, !itemIsFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemCaseStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseId, itemCaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreationDateTime);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
