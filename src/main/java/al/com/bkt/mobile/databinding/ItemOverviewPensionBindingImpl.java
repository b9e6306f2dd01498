/*
 * Binds a PensionItem to a pension row: its title goes to txtPensionName, and its amount with its
 * currency goes to txtPensionAmount. The icon and the background are also given shadows and
 * rounded styling. The constructor takes five views from tags and calls invalidateAll, which sets
 * flag 0x2 and requests a rebind. setItem sets flag 0x1. executeBindings snapshots and clears the
 * flags under the lock. It applies the styling only on 0x2 and the item text on 0x1 or 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

public class ItemOverviewPensionBindingImpl extends ItemOverviewPensionBinding {

    /**
     * There are no includes and no id-only views, so every one of the five slots is filled from
     * binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewPensionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 slots are the root at index 0 and four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOverviewPensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPensionAmount.setTag(null);
        this.txtPensionName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Ensures the styling block runs once, at construction, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but 0x2 alone still passes the 0x3 checks, so
                // the text is refreshed too.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, and a value that is not a PensionItem
        // fails the cast.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a pending full rebind is kept.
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
            // The snapshot and reset under the lock mean a setItem made during binding is not
            // lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem item = mItem;

        java.lang.String itemCurrency = null;
        java.lang.String itemPensionNameTitle = null;
        double itemAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the amount stays 0, and the currency and title stay null. Those
                // are still passed to setAmount and setText below.
                if (item != null) {
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.pensionNameTitle
                    itemPensionNameTitle = item.getPensionNameTitle();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        // In this class the styling runs before the item text is set, and only on a full
        // invalidate, never on setItem alone.
        if((dirtyFlags & 0x2L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(R.dimen.space_large), this.imgItemIcon.getResources().getDimension(R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.imgItemIcon, R.color.water_blue_transparent_10), this.imgItemIcon.getResources().getDimension(R.dimen.space_normal));
                al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white_90), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.light_blue));
        }
        // The amount is a plain double read from the item, so there is no null check like the one
        // the loan binding uses for its Amount objects.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtPensionAmount, itemAmount, itemCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPensionName, itemPensionNameTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
            flag mapping end*/
}
