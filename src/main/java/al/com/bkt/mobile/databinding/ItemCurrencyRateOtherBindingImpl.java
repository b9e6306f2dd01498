/*
 * Fills an exchange rate row with the rate's from-currency and to-currency texts. Two more texts
 * are found by id, and the bindings never write to them. The constructor maps five views, clears
 * the tags of the bound ones and calls invalidateAll. setItem stores the rate and sets bit 0.
 * executeBindings takes and clears the flags under the lock and, if bit 0 or the full-rebind bit
 * 0x2 is set, writes both currencies, as null when the rate is null.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyRateOtherBindingImpl extends ItemCurrencyRateOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only texts take slots 3 and 4, after the tagged root and currency texts in
        // slots 0 to 2.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_bank_buy, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_bank_sell, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCurrencyRateOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 and 2 the currency texts, and 3 and 4 the id-only
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyRateOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order the parent constructor takes them, which is 3, 4, 1, 2
        // rather than slot order. Swapping an index here wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by binding tags are cleared here. The two id-only texts are not
        // touched.
        this.tvFromCurrency.setTag(null);
        this.tvToCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set.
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
        // Only the item id is accepted. Any other id returns false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.exchange.ExchangeRate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.exchange.ExchangeRate Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps a pending rebind, so 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rate is read once after the flags are taken, so both texts come from the same
        // object.
        al.com.bkt.mobile.data.model.exchange.ExchangeRate item = mItem;
        java.lang.String itemFromCurrency = null;
        java.lang.String itemToCurrency = null;

        // Both getters and both writes sit inside one 0x3 check. A null rate leaves both strings
        // null, and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemFromCurrency = item.getFromCurrency();
            }
            if (item != null) {
                itemToCurrency = item.getToCurrency();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCurrency, itemFromCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCurrency, itemToCurrency);
        }
    }

    /**
     * All bits start set, so hasPendingBindings reports work until invalidateAll sets the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
