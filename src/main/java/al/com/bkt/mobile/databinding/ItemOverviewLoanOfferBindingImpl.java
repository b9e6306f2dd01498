/*
 * Binds a LoanOffer to a loan offer row, showing an icon resource, the offer text and an optional
 * extra line that is hidden when the offer has none. view_sizer and view_bg are found by resource
 * id; the rest of the six slots come from binding tags. The constructor then calls invalidateAll,
 * which sets flag 0x2. setItem sets flag 0x1. executeBindings snapshots and clears the flags,
 * refreshes the item-driven views when 0x1 or 0x2 is set, and adds the icon's drop shadow only
 * when 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

public class ItemOverviewLoanOfferBindingImpl extends ItemOverviewLoanOfferBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Views found by id land at fixed indexes in the bindings array: view_sizer at 4 and
        // view_bg at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_sizer, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
    }
    public ItemOverviewLoanOfferBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 slots are the root at index 0, three tagged views at 1 to 3, and the two id-only
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[5] becomes viewBg and bindings[4] becomes viewSizer, matching the id map above.
     * Those two are not tagged, so their tags are not cleared below.
     */
    private ItemOverviewLoanOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoanName.setTag(null);
        this.txtPaymentName.setTag(null);
        setRootTag(root);
        // Forces one full binding so the icon shadow is applied even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, but 0x2 still passes every 0x3 check.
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
        // Only BR.item is accepted. Any other id returns false, and a value that is not a
        // LoanOffer fails the cast.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer Item) {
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
            // The snapshot and reset share one locked step, so a setItem that runs during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer item = mItem;

        android.text.SpannableString itemOffer = null;
        boolean itemExtraTextNotNull = false;
        // The default 0 equals View.VISIBLE, but every path through the 0x3 block reassigns it
        // before it is used.
        int txtPaymentNameVISIBLEGONE = 0;
        int itemIcon = 0;
        java.lang.String itemExtraTextEmpty = null;
        java.lang.String itemExtraText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the icon stays 0, the offer text null and extraText null. That
                // leaves the extra line empty and GONE.
                if (item != null) {
                    // read item.offer
                    itemOffer = item.getOffer();
                    // read item.extraText
                    itemExtraText = item.getExtraText();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read item.extraText != null
                itemExtraTextNotNull = (itemExtraText) != (null);
                // The bits 0x4 to 0x20 record the outcome of the one extraText null check. The
                // same check drives both the text and the visibility.
                if(itemExtraTextNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }

                // read item.extraText != null ? View.VISIBLE : View.GONE
                txtPaymentNameVISIBLEGONE = ((itemExtraTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.extraText != null ? item.extraText : ""
                itemExtraTextEmpty = ((itemExtraTextNotNull) ? (itemExtraText) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is an int resource passed to setImageRes, and the offer is a
            // SpannableString, so its styling spans reach txtLoanName.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.imgItemIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanName, itemOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentName, itemExtraTextEmpty);
            this.txtPaymentName.setVisibility(txtPaymentNameVISIBLEGONE);
        }
        // The drop shadow does not depend on the item, so it is applied only on a full invalidate.
        // Here space_large is passed as both the first and the last dimension.
        if((dirtyFlags & 0x2L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.imgItemIcon, al.com.bkt.mobile.uicomponents.R.color.ultra_marine_blue_transparent_10), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.extraText != null ? item.extraText : "" is false
        flag 3 (0x8L): item.extraText != null ? item.extraText : "" is true
        flag 4 (0x10L): item.extraText != null ? View.VISIBLE : View.GONE is false
        flag 5 (0x20L): item.extraText != null ? View.VISIBLE : View.GONE is true
            flag mapping end*/
}
