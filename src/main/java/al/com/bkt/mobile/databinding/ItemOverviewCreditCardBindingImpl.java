/*
 * Binds a card item to a row with an icon, card type, card number and available limit. setItem or
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2; each requests a
 * rebind. executeBindings swaps the flags to zero under the lock and then writes all four views
 * when either bit is set. The limit goes through the setAmount extension with a currency, and the
 * icon goes through setImageRes with a resource id.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewCreditCardBindingImpl extends ItemOverviewCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id: all five entries, the root at 0 and the four
        // children at 1 to 4, come from layout tags, so this map is null.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOverviewCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOverviewCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four child views have their layout tags cleared after mapping.
        this.imgItemIcon.setTag(null);
        this.txtCardType.setTag(null);
        this.txtCardNumber.setTag(null);
        this.txtAvailableLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is harmless, because executeBindings rebinds on either
            // bit through the 0x3 mask.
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
        // Any other id returns false and changes nothing; a value that is not a CardItem throws
        // ClassCastException.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem Item) {
        this.mItem = Item;
        synchronized (this) {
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
            // Zeroing the flags inside the lock means a concurrent setItem sets a bit after the
            // reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem item = mItem;
        int itemIconResId = 0;
        java.lang.String itemCardType = null;
        java.lang.String itemCardNumber = null;
        java.lang.Double itemAvailableLimit = null;
        java.lang.String itemLimitCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null item leaves the icon id at 0, both texts null and the limit null.
                // safeUnbox turns a null Double into 0.0, so setAmount still receives a number.
                // Example: a limit of 1500.0 in "EUR" gives setAmount(txtAvailableLimit, 1500.0,
                // "EUR"), and a null limit gives 0.0 with the item's currency.
                itemIconResId = item.getIconResId();
            }
            if (item != null) {
                itemCardType = item.getCardType();
            }
            if (item != null) {
                itemCardNumber = item.getCardNumber();
            }
            if (item != null) {
                itemAvailableLimit = item.getAvailableLimit();
            }
            if (item != null) {
                itemLimitCurrency = item.getLimitCurrency();
            }
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtAvailableLimit, androidx.databinding.ViewDataBinding.safeUnbox(itemAvailableLimit), itemLimitCurrency);
            // When no item is set, the icon id stays 0 and that 0 is still passed to setImageRes.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.imgItemIcon, itemIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardType, itemCardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNumber, itemCardNumber);
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true before the first pass; later only 0x1 and
     * 0x2 are set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
