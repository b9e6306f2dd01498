/*
 * Binds one card page. setItem, or setVariable with BR.item, stores a CardItem, sets dirty bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and passes a non-null
 * item to the setCardItem extension on the card view. mapBindings finds the card view and the
 * root, whose tags are then cleared. invalidateAll in the constructor replaces the all-ones
 * starting flags with 0x2, so the first pass runs but draws only if an item is already present.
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
 * A debit card of the horizontal card pager, drawn by the card view from the item.
 */
public class ItemDebitCardBindingImpl extends ItemDebitCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDebitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the card view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDebitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.DebitCardView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes the 0x3 test in executeBindings, forcing a pass without marking the
            // item as changed.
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
        // Only BR.item is accepted. For any other id, false is returned.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.uicomponents.CardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.uicomponents.CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit after storing the item lets the next executeBindings see both the
            // flag and the new value.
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
        // This local copy is taken after the flags are cleared. A setItem call that lands after
        // this point sets its bit again and is bound on the next pass.
        final al.com.bkt.mobile.uicomponents.CardItem mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item skips setCardItem, so the card view keeps whatever it last showed.
            if ((mItem) != null) al.com.bkt.mobile.uicomponents.DebitCardViewKt.setCardItem(this.cardView, mItem);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
