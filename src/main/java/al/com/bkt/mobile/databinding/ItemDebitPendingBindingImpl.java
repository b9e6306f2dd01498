/*
 * Binds one pending card transaction row. setItem, or setVariable with BR.item, stores a
 * PendingTransaction, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then fills three text views: the description as text, the local date
 * through setFormattedDate with two DateFormats patterns, and the billing amount with its currency
 * through setAmount. The constructor runs invalidateAll with 0x2, so the first pass happens before
 * any item is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A pending debit card transaction: its picture (set by the fragment), description, date and amount.
 */
public class ItemDebitPendingBindingImpl extends ItemDebitPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The profile image has no expression, so it is found by id and put at slot 4.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDebitPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDebitPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.txtDate.setTag(null);
        this.txtKey.setTag(null);
        this.txtValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask used by each block in executeBindings, so all three views
            // are refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item are refused with false.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.card.PendingTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.card.PendingTransaction Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before the bit is set, so a pass that sees 0x1 reads it.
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
            // Taking and zeroing the flags together keeps a concurrent setItem call for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.data.model.card.PendingTransaction mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or description gives null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKey, (mItem != null) ? mItem.getTransactionDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing item or missing date is replaced by an empty string before formatting, so
            // setFormattedDate never receives null here.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.txtDate, (mItem != null && mItem.getTransactionLocalDate() != null) ? mItem.getTransactionLocalDate() : "", al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.getFormat(), al.com.bkt.mobile.util.DateFormats.DAY_MONTH_YEAR_FORMAT.getFormat());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Double into 0.0. For example, a null item passes 0.0 and a
            // null currency code to setAmount.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtValue, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) ((mItem != null) ? mItem.getBillingAmount() : null)), (mItem != null) ? mItem.getBillingCurrencyCode() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
