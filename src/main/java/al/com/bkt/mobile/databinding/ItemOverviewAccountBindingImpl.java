/*
 * Binds an account item to a row that shows the account name and two amounts. Each amount is
 * written through the setAmount extension, which receives the amount's numeric value and its
 * currency. setItem or setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets
 * 0x2; each requests a rebind. executeBindings reads and clears the flags under the lock, then
 * writes all three text views when either bit is set. The icon view is only mapped by id and is
 * never written here.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewAccountBindingImpl extends ItemOverviewAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view mapped by resource id, at index 4; the root and the three text
        // views at 0 to 3 come from layout tags.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_account, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOverviewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, three text views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOverviewAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtMainAmount.setTag(null);
        this.txtRepresentAmount.setTag(null);
        setRootTag(root);
        // A bind pass is pending from construction onward; if it runs before any item is set, the
        // name is null and both amounts go out as 0.0 with a null currency.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing; the 0x3 mask in executeBindings still rebinds
            // everything.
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
        // Any other id returns false and stores nothing; a value of the wrong type throws
        // ClassCastException.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem Item) {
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
        // The locked swap to zero makes a concurrent setItem set a new bit that the next pass will
        // see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem item = mItem;
        java.lang.String itemName = null;
        al.com.bkt.mobile.data.model.base.Amount itemMainAmount = null;
        double itemMainAmountValue = 0.0;
        java.lang.String itemMainAmountCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount itemRepresentAmount = null;
        double itemRepresentAmountValue = 0.0;
        java.lang.String itemRepresentAmountCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // Each getter is guarded on its own. A null item, or a null Amount object, leaves
                // the value at 0.0 and the currency at null, and setAmount is still called.
                // Example: a main amount of 120.5 "EUR" with a null represent amount gives
                // setAmount(txtMainAmount, 120.5, "EUR") and setAmount(txtRepresentAmount, 0.0,
                // null).
                itemName = item.getName();
            }
            if (item != null) {
                itemMainAmount = item.getMainAmount();
            }
            if (itemMainAmount != null) {
                itemMainAmountValue = itemMainAmount.getValue();
            }
            if (itemMainAmount != null) {
                itemMainAmountCurrency = itemMainAmount.getCurrency();
            }
            if (item != null) {
                itemRepresentAmount = item.getRepresentAmount();
            }
            if (itemRepresentAmount != null) {
                itemRepresentAmountValue = itemRepresentAmount.getValue();
            }
            if (itemRepresentAmount != null) {
                itemRepresentAmountCurrency = itemRepresentAmount.getCurrency();
            }
            // All three writes sit inside the dirty check, so a pass with zero flags changes no
            // view.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtMainAmount, itemMainAmountValue, itemMainAmountCurrency);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtRepresentAmount, itemRepresentAmountValue, itemRepresentAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, itemName);
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first pass; only
     * bits 0x1 and 0x2 are ever set later.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
