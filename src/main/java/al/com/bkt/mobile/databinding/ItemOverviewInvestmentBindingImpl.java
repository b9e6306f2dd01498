/*
 * Binds one investment row. An icon, name, formatted amount, state title and state percent are
 * copied from an InvestmentItem into five views under a LinearLayout root. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the bits and,
 * if the item bit or the full-refresh bit is set, reads each field with null checks and sends them
 * all through the binding adapters. No fields are observed, so changes made inside an item show
 * only after setItem or invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewInvestmentBindingImpl extends ItemOverviewInvestmentBinding {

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

    public ItemOverviewInvestmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five views at indexes 1 to 5. sViewsWithIds is
        // null, so all of them are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOverviewInvestmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observed fields, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding marker tag cleared once the array has been built.
        this.mboundView0.setTag(null);
        this.imgItemIcon.setTag(null);
        this.txtInvestmentName.setTag(null);
        this.txtInvestmentAmount.setTag(null);
        this.txtStateTitle.setTag(null);
        this.txtStatePercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x2, which lies inside the 0x3 mask, so the whole row
            // is rebound on the next pass.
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
        // Only BR.item is accepted. Other ids return false.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks a new item. It is ORed in so that a pending full refresh is kept.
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
            // Taking and clearing the flags under one lock means a setItem that arrives during the
            // pass is not lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem item = mItem;
        android.graphics.drawable.Drawable itemIcon = null;
        java.lang.String itemName = null;
        al.com.bkt.mobile.data.model.base.Amount itemAmount = null;
        // Defaults for a null item or amount are 0.0 with a null currency, null text and icon, and
        // 0 percent. So a null item rewrites the row instead of leaving the old values in place.
        double itemAmountValue = 0.0;
        java.lang.String itemAmountCurrency = null;
        java.lang.String itemStateTitle = null;
        float itemStatePercent = 0f;

        // Mask 0x3 is the item bit plus the full-refresh bit. All five views are written together,
        // so any change rewrites the entire row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIcon = item.getIcon();
            }
            if (item != null) {
                itemName = item.getName();
            }
            if (item != null) {
                itemAmount = item.getAmount();
            }
            // For an item whose getAmount returns null, the amount view receives 0.0 and a null
            // currency.
            if (itemAmount != null) {
                itemAmountValue = itemAmount.getValue();
            }
            if (itemAmount != null) {
                itemAmountCurrency = itemAmount.getCurrency();
            }
            if (item != null) {
                itemStateTitle = item.getStateTitle();
            }
            if (item != null) {
                itemStatePercent = item.getStatePercent();
            }
            // Turning the value and currency into text is left to the setAmount extension.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtInvestmentAmount, itemAmountValue, itemAmountCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestmentName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStateTitle, itemStateTitle);
            al.com.bkt.mobile.util.BindingAdaptersKt.setStatePercent(this.txtStatePercent, itemStatePercent);
        }
    }

    /**
     * All bits are set at first so the binding counts as pending before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
