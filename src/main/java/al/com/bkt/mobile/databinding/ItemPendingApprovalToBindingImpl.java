/*
 * Binds an ApprovalTo to a "to" row by writing its getText result into tvTo. A second text view,
 * tv_to_title, is found by id and passed to the superclass, but nothing here sets its text.
 * setItem marks bit 0x1 of mDirtyFlags, and invalidateAll marks refresh bit 0x2. executeBindings
 * takes the flags under the lock and updates tvTo when either bit was set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalToBindingImpl extends ItemPendingApprovalToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view carries no binding expression, so it is located by id at index 2 instead
        // of by tag.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_to_title, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPendingApprovalToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at index 0, tvTo at index 1 and the title view at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located by tag have their tag cleared. The title view at index 2 keeps its
        // own tag.
        this.tvTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted, and its value must be an ApprovalTo or null. Other ids
        // return false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending refresh, so invalidateAll followed by setItem leaves 0x3 and
            // yields a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo item = mItem;
        java.lang.String itemText = null;

        // Mask 0x3 covers the item bit and the refresh bit, so either request rewrites tvTo.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the text null, and tvTo is cleared.
            if (item != null) {
                itemText = item.getText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, itemText);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
