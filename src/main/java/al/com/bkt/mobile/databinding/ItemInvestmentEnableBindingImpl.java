/*
 * Shows one InvestmentEnableItem in a linear layout as an icon, a title and a description. setItem
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings writes all three views whenever either bit is set, using defaults of 0, null and
 * null when no item is held. No view is found by ID and no observable field is watched.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one investment-enable row. Its view fields come from ItemInvestmentEnableBinding,
 * and this class keeps the item and the dirty bits.
 */
public class ItemInvestmentEnableBindingImpl extends ItemInvestmentEnableBinding {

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

    public ItemInvestmentEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the icon, description and title at 1, 3 and 2 as
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInvestmentEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgItemIcon.setTag(null);
        this.txtTitle.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // This leaves exactly bit 0x2 pending, replacing the all-ones value the field initializer
        // set.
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
        // Only the item id is handled. Another id returns false and leaves the flags as they are.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This implements the setter declared in the base binding. Setting the bit and requesting a
     * rebind makes the next frame rewrite all three views.
     */
    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset are atomic with respect to setItem and invalidateAll, which
            // take the same lock.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem item = mItem;
        // These defaults apply when the item is null. Example: with no item, setImageRes gets 0
        // and both texts get null.
        int itemImageRes = 0;
        java.lang.CharSequence itemTitle = null;
        java.lang.String itemDescription = null;

        // A single 0x3 mask guards every read and write. A full rebind (0x2) and a new item (0x1)
        // do the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImageRes = item.getImageRes();
            }
            if (item != null) {
                itemTitle = item.getTitle();
            }
            if (item != null) {
                itemDescription = item.getDescription();
            }
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.imgItemIcon, itemImageRes);
            // The title is read as a CharSequence, so styled text from the item reaches the view
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
