/*
 * Binds one row of installment transactions from an InstallmentTransactionItem: icon by URL, name,
 * formatted date, amount text, and a selected indicator driven by isSelected(). setTransactionItem
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the
 * mask under the lock, and since every branch uses the 0x3 mask, it rewrites all five views
 * whenever either bit is set.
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
 * A transaction that can be divided into installments: its icon, name, date and amount, with a tick when it is the
 * selected one.
 */
public class ItemInstallmentTransactionBindingImpl extends ItemInstallmentTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInstallmentTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root at 0, icon at 1, name at 2, date at 3, amount at 4 and the
        // selected indicator at 5, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInstallmentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to locate each view.
        this.ivSelected.setTag(null);
        this.ivTransactionIcon.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the transactionItem id is accepted, and other ids return false.
        if (BR.transactionItem == variableId) {
            setTransactionItem((al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionItem);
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
            mDirtyFlags = 0;
        }
        // The field is read once, so all five views in this pass reflect the same item even if a
        // new one is set meanwhile.
        final al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionItem mTransactionItem = this.mTransactionItem;
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivTransactionIcon, (mTransactionItem != null) ? mTransactionItem.getTransactionIconPath() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionName, (mTransactionItem != null) ? mTransactionItem.getTransactionName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw date is passed with the default pattern without time and a day-month-year
            // pattern, and a null item passes a null date.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.tvTransactionDate, (mTransactionItem != null) ? mTransactionItem.getTransactionDate() : null, al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.getFormat(), al.com.bkt.mobile.util.DateFormats.DAY_MONTH_YEAR_FORMAT.getFormat());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount already arrives as a string from getAmountString, so no number formatting
            // happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionAmount, (mTransactionItem != null) ? mTransactionItem.getAmountString() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes false, so the indicator gets the same value as for an unselected
            // row.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivSelected, (mTransactionItem != null) ? mTransactionItem.isSelected() : false);
        }
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
