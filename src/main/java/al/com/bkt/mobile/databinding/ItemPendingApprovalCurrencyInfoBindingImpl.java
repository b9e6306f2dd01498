/*
 * Binds a currency-exchange row: two text views show the sell and buy currency of an
 * ApprovalCurrencyInfo item. setItem, reached directly or through setVariable with BR.item, stores
 * the item, raises bit 0x1 and schedules a rebind. invalidateAll raises bit 0x2 for a full
 * refresh. executeBindings reads the stored item once and writes both strings, clearing them when
 * the item is null.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalCurrencyInfoBindingImpl extends ItemPendingApprovalCurrencyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so all three slots come from binding tags: the root at 0 and the
        // two text views at 1 and 2.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPendingApprovalCurrencyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalCurrencyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSellCurrency.setTag(null);
        this.tvBuyCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards pending bits; 0x2 still passes the 0x3 mask in
            // executeBindings, so both texts are rewritten.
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
        // Only BR.item is accepted; a value of another type under this id makes the cast throw
        // ClassCastException.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo Item) {
        // Stored before the dirty bit is raised, so the scheduled pass reads this value.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        // The rebind is scheduled, not run, so the views change on a later pass.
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
        // The field is copied to a local once, so both getters use the same item even if setItem
        // runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo item = mItem;
        java.lang.String itemSellCurrency = null;
        java.lang.String itemBuyCurrency = null;

        // Example: setItem leaves flags 0x1, and 0x1 & 0x3 = 1, so the block runs; with flags 0
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSellCurrency = item.getSellCurrency();
            }
            if (item != null) {
                itemBuyCurrency = item.getBuyCurrency();
            }
            // A null string empties the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellCurrency, itemSellCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCurrency, itemBuyCurrency);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
