/*
 * Binds a treasury row from three separate variables: an item that supplies the icon and amount, a
 * name string and a date string. Each setter ORs in its own bit, and executeBindings updates only
 * the views whose bit is set. The full-refresh bit 0x8 is part of every mask, so invalidateAll
 * rewrites all four views. The flags are taken and cleared under the lock at the start of each
 * pass.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewTreasuryBindingImpl extends ItemOverviewTreasuryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOverviewTreasuryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and four tagged views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOverviewTreasuryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgItemIcon.setTag(null);
        this.txtTreasuryName.setTag(null);
        this.txtTreasuryAmount.setTag(null);
        this.txtTreasuryDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x8 appears in each of the masks 0x9, 0xa and 0xc, so every
            // view is rebound.
            mDirtyFlags = 0x8L;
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
        // Three ids are accepted: item, name and date. Any other id returns false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem) variable);
        }
        else if (al.com.bkt.mobile.BR.name == variableId) {
            setName((String) variable);
        }
        else if (al.com.bkt.mobile.BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 only affects the icon and amount views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            // Bit 0x2 only affects the name view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.name);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            // Bit 0x4 only affects the date view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.date);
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
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem item = mItem;
        String name = mName;
        String date = mDate;
        android.graphics.drawable.Drawable itemIcon = null;
        al.com.bkt.mobile.data.model.base.Amount itemAmount = null;
        double itemAmountValue = 0.0;
        java.lang.String itemAmountCurrency = null;

        // Mask 0x9 is the item bit plus full refresh. For example, after setName alone the flags
        // are 0x2: 0x2 & 0x9 is 0, so the icon and amount are left untouched, while 0x2 & 0xa is
        // nonzero, so only the name is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemIcon = item.getIcon();
            }
            if (item != null) {
                itemAmount = item.getAmount();
            }
            // A null item or amount gives 0.0 and a null currency to setAmount.
            if (itemAmount != null) {
                itemAmountValue = itemAmount.getValue();
            }
            if (itemAmount != null) {
                itemAmountCurrency = itemAmount.getCurrency();
            }
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtTreasuryAmount, itemAmountValue, itemAmountCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, itemIcon);
        }
        // The name comes from its own variable, not from the item.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTreasuryName, name);
        }
        // Mask 0xc is the date bit 0x4 plus full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTreasuryDate, date);
        }
    }

    /**
     * All bits are set at first so the binding counts as pending until invalidateAll narrows the
     * flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): name
        flag 2 (0x4L): date
        flag 3 (0x8L): null
    flag mapping end*/
}
