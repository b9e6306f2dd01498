/*
 * Binds a LoanItem to a loan overview row, showing its icon, its name, the next payment amount
 * with a currency, and the next payment date, and also styles the row with shadows and a localized
 * label. The constructor pulls seven views from the inflated root, clears their tags and calls
 * invalidateAll. invalidateAll sets flag 0x2 and requests a rebind. setItem stores the item and
 * sets flag 0x1. executeBindings later takes a snapshot of the flags under the lock and clears
 * them. It refreshes the item-driven views when 0x1 or 0x2 is set, and applies the styling only
 * when 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

public class ItemOverviewLoanBindingImpl extends ItemOverviewLoanBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to attach.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are resolved by resource id, so every slot in the bindings array is filled from the
     * layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewLoanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The bindings array has 7 slots: index 0 is the root ConstraintLayout and indexes 1 to 6
        // are the six child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOverviewLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The binding tags are cleared once the views are captured, so they are not left on the
        // views after mapping.
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoanName.setTag(null);
        this.txtPaymentAmount.setTag(null);
        this.txtPaymentDate.setTag(null);
        this.txtPaymentName.setTag(null);
        this.viewBg.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Schedules the first full binding, so the styling block runs at least once even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless
                // because 0x2 alone also passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setItem and executeBindings use, so a change
        // made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for BR.item and false for any other id. A value of the wrong type for
        // BR.item fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem Item) {
        // The item reference is written outside the lock, and only the dirty bit is set inside it.
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only asks for a rebind. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them in one locked step. A setItem that arrives during
        // binding then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem item = mItem;

        java.lang.String txtPaymentDateDepositFormat = null;
        java.lang.String txtPaymentDateTrafficFineTextFormat = null;
        al.com.bkt.mobile.data.model.base.Amount nextPaymentAmount = null;
        al.com.bkt.mobile.data.model.base.Amount itemAmount = null;
        android.graphics.drawable.Drawable itemIcon = null;
        java.lang.String itemName = null;
        java.lang.String itemNextPaymentDate = null;
        boolean itemNextPaymentAmountNotNull = false;
        boolean itemAmountNotNull = false;
        boolean itemNextPaymentDateNotNull = false;
        java.lang.String itemAmountCurrency = null;
        double itemNextPaymentAmountValue = 0.0;
        java.lang.String itemAmountCurrencyOrEmpty = null;
        double itemNextPaymentAmountValueOrZero = 0.0;

        // The mask 0x3 means either the item changed or a full invalidate is pending. For example,
        // after setItem alone the flags are 0x1: this block runs, but the 0x2 styling block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // Both date format strings are fetched on every item rebind and passed unchanged
                // to setFormattedDate.
                txtPaymentDateDepositFormat = al.com.bkt.mobile.util.DateFormats.DEPOSIT_FORMAT.getFormat();
                txtPaymentDateTrafficFineTextFormat = al.com.bkt.mobile.util.DateFormats.TRAFFIC_FINE_TEXT_FORMAT.getFormat();
                // With a null item every read value stays null. The amount and date views are then
                // hidden, the value falls back to 0.0 and the currency to "".
                if (item != null) {
                    // read item.nextPaymentAmount
                    nextPaymentAmount = item.getNextPaymentAmount();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.nextPaymentDate
                    itemNextPaymentDate = item.getNextPaymentDate();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read item.nextPaymentAmount != null
                itemNextPaymentAmountNotNull = (nextPaymentAmount) != (null);
                // read item.amount != null
                itemAmountNotNull = (itemAmount) != (null);
                // read item.nextPaymentDate != null
                itemNextPaymentDateNotNull = (itemNextPaymentDate) != (null);
                // Bits 0x8 and 0x4 record which branch of the nextPaymentAmount null check was
                // taken. Only 0x8 gates the read of the nested value below.
                if(itemNextPaymentAmountNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // Bits 0x20 and 0x10 do the same for item.amount, and 0x20 gates the currency
                // read.
                if(itemAmountNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // The currency is read from item.amount, while the numeric value below is read from
        // item.nextPaymentAmount.
        if((dirtyFlags & 0x20L) != 0) {
            if (itemAmount != null) {
                // read item.amount.currency
                itemAmountCurrency = itemAmount.getCurrency();
            }
        }
        if((dirtyFlags & 0x8L) != 0) {
            if (nextPaymentAmount != null) {
                // read item.nextPaymentAmount.value
                itemNextPaymentAmountValue = nextPaymentAmount.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.amount != null ? item.amount.currency : ""
                itemAmountCurrencyOrEmpty = ((itemAmountNotNull) ? (itemAmountCurrency) : (""));
                // read item.nextPaymentAmount != null ? item.nextPaymentAmount.value : 0.0
                itemNextPaymentAmountValueOrZero = ((itemNextPaymentAmountNotNull) ? (itemNextPaymentAmountValue) : (0.0));
        }
        // These setters run on every item change, not only on a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanName, itemName);
            // The amount view is shown only when nextPaymentAmount is non-null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtPaymentAmount, itemNextPaymentAmountNotNull);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtPaymentAmount, itemNextPaymentAmountValueOrZero, itemAmountCurrencyOrEmpty);
            // The date view is shown only when nextPaymentDate is non-null. Its text is set from
            // the raw date string and the two format patterns.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtPaymentDate, itemNextPaymentDateNotNull);
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.txtPaymentDate, itemNextPaymentDate, txtPaymentDateDepositFormat, txtPaymentDateTrafficFineTextFormat);
        }
        // The fixed styling depends on no item data, so it runs only when 0x2 is set, at
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(R.dimen.space_large), this.imgItemIcon.getResources().getDimension(R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.imgItemIcon, R.color.ultra_marine_blue_transparent_10), this.imgItemIcon.getResources().getDimension(R.dimen.space_normal));
            // The label text comes from the localization key "next_payment" rather than from the
            // item.
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtPaymentName, "next_payment");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white_90), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.nextPaymentAmount != null is false
        flag 3 (0x8L): item.nextPaymentAmount != null is true
        flag 4 (0x10L): item.amount != null is false
        flag 5 (0x20L): item.amount != null is true
            flag mapping end*/
}
