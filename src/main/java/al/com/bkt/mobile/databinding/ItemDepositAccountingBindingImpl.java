/*
 * Binds one deposit accounting row. setItem, or setVariable with BR.item, stores a
 * DepositAccountingItem, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and reads the description, date, amount, currency and
 * debit/credit flag. It writes the description as text, the date through setFormattedDate, and the
 * amount through setSignedAmount, which also gets the currency and the flag. Every block tests bit
 * 0x1 alone.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root layout and the dirty flags for the four child views defined in the base class.
 */
public class ItemDepositAccountingBindingImpl extends ItemDepositAccountingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it is found by id at slot 4 and is left for other
        // code to fill.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDepositAccountingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, description, date and amount at 1 to 3, and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDepositAccountingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits are set because executeBindings checks only 0x1. 0x2 alone would not
                // make the first pass write anything.
                mDirtyFlags = 0x3L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is taken. Other ids return false.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.deposit.DepositAccountingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.data.model.deposit.DepositAccountingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 after the field write means the next pass picks up this item.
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
            // Copying and clearing the flags in one locked step means a setItem call made during
            // this pass is bound on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value falls back to null, or 0.0 for the amount, when the item is null.
        al.com.bkt.mobile.data.model.deposit.DepositAccountingItem mItem = this.mItem;
        java.lang.String itemDescription1 = null;
        java.lang.String itemDate2 = null;
        double itemAmount3 = 0.0;
        java.lang.String itemCurrency4 = null;
        java.lang.String itemDebitCreditFlag5 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            itemDescription1 = mItem != null ? mItem.getDescription() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemDate2 = mItem != null ? mItem.getDate() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getAmount is read as a primitive double, so the fallback for a null item is 0.0.
            itemAmount3 = mItem != null ? mItem.getAmount() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemCurrency4 = mItem != null ? mItem.getCurrency() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemDebitCreditFlag5 = mItem != null ? mItem.getDebitCreditFlag() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription1);
            // The date is formatted using DEFAULT_FORMAT_WITHOUT_TIME and DEPOSIT_FORMAT. A null
            // item passes a null date.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.tvDate, itemDate2, al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.getFormat(), al.com.bkt.mobile.util.DateFormats.DEPOSIT_FORMAT.getFormat());
            // With a null item, setSignedAmount receives 0.0 with a null currency and a null flag.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmount(this.tvAmount, itemAmount3, itemCurrency4, itemDebitCreditFlag5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
