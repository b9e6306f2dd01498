/*
 * Binds one invoice item: the action, description and amount strings of an
 * ExpandableTransactionItem go to txtName, txtQuantity and txtAmount. setItem sets bit 0 and
 * invalidateAll sets bit 1. executeBindings clears the flags under the lock and then sets all
 * three texts when either bit is set. The field names differ from the getters they show, so follow
 * the getter calls when changing a view.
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
 * An item of a scanned invoice: its name, quantity with unit, and amount.
 */
public class ItemExpandableShoppingItemsBindingImpl extends ItemExpandableShoppingItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExpandableShoppingItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0 and three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExpandableShoppingItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.txtAmount.setTag(null);
        this.txtName.setTag(null);
        this.txtQuantity.setTag(null);
        // The root keeps no binding value; its tag is cleared only so setRootTag can record this
        // binding there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 1 set; the 0x3 tests below still accept it and re-read the item.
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
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.ExpandableTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The OR keeps any pending bit 1, so an earlier invalidateAll still counts in the next pass.
     */
    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.ExpandableTransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the item show only after another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local copy shadows the field, so all three texts come from the same item even if
        // setItem runs during the pass.
        final al.com.bkt.mobile.data.model.ExpandableTransactionItem mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null text in all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, (mItem != null) ? mItem.getAction() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // txtQuantity shows getDescription(), not a separate quantity value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, (mItem != null) ? mItem.getDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getAmount() is passed straight to setText, with no split into value and currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, (mItem != null) ? mItem.getAmount() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
