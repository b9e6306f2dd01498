/*
 * Fills one shopping-list row from an ExpandableTransactionItem: action, amount and description
 * texts. The description view's visibility is tied to whether the description has any text.
 * setItem records a dirty bit. executeBindings takes a snapshot of the bits, clears them under the
 * lock and writes the views. invalidateAll, run by the constructor, guarantees one full pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.ExpandableTransactionItem;
import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_position has no binding expression, so it is resolved by id into slot 4 and gets no
        // tag cleared below.
        sViewsWithIds.put(R.id.tv_position, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the root LinearLayout, 1 action, 2 description, 3 amount, 4 the id-only
        // position text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags mapBindings relied on so they are not read again.
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones start value to the full-refresh bit, which the 0x3 test in
                // executeBindings accepts.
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
        // Returns false for any id but item, telling the caller the value was ignored.
        if (BR.item == variableId) {
            setItem((ExpandableTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExpandableTransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Guarded by the same lock executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags at once means later setItem calls are caught by the next
            // pass.
            mDirtyFlags = 0;
        }
        final ExpandableTransactionItem mItem = this.mItem;
        String itemDescription = null;
        String itemAction = null;
        String itemAmount = null;
        boolean itemDescriptionVisible = false;

        // Runs on a new item (0x1) or a full invalidation (0x2); for example, an item with an
        // empty description gives itemDescriptionVisible false, and so does a null item, since
        // itemDescription stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(mItem != null) {
                itemAction
 = mItem.getAction();
                itemAmount
 = mItem.getAmount();
                itemDescription
 = mItem.getDescription();
            }
            // the description is only shown when it has text
            itemDescriptionVisible = itemDescription != null && !itemDescription.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtAction, itemAction);
            TextViewBindingAdapter.setText(this.txtAmount, itemAmount);
            // The visibility flag is applied first and the description text is set even when it is
            // hidden.
            ViewKt.isVisible(this.txtDescription, itemDescriptionVisible);
            TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
