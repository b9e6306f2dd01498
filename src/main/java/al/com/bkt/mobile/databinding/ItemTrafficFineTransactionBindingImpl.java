/*
 * Shows one fine payment row from a FineTransaction. setTransaction sets bit 0x1, invalidateAll
 * sets 0x2, and when either bit is set, executeBindings writes the fine number as the title, a
 * reformatted date, and the amount with its currency. The date string goes through
 * setFormattedDate with two patterns taken from DateFormats. A null transaction leaves the title
 * and date null, the amount 0.0 and the currency null. Flag access is synchronized on this.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A traffic fine payment (Kosovo): fine number, date and amount.
 */
public class ItemTrafficFineTransactionBindingImpl extends ItemTrafficFineTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTrafficFineTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficFineTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these indices throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full bind, since executeBindings tests 0x3.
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
        // Any other id returns false and leaves the transaction unchanged.
        if (BR.transaction == variableId) {
            setTransaction((al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(@Nullable al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // OR keeps a pending 0x2 so a queued full bind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch returns false for every field, so changes inside the transaction need a
        // new setTransaction call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setTransaction during the bind re-marks its bit
            // for another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction transaction = mTransaction;
        java.lang.String tvTitleValue1 = null;
        java.lang.String tvDateValue2 = null;
        double tvAmountValue4 = 0.0;
        java.lang.String tvAmountValue5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvTitleValue1 = transaction != null ? transaction.getFineNumber() : null;
                tvDateValue2 = transaction != null ? transaction.getDate() : null;
                // For a present transaction the amount and currency are used as returned; only a
                // null transaction falls back to 0.0 and a null currency.
                tvAmountValue4 = transaction != null ? transaction.getAmount() : 0.0;
                tvAmountValue5 = transaction != null ? transaction.getCurrency() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue1);
            // setFormattedDate gets the raw date together with the default no-time pattern and the
            // traffic-fine text pattern and produces the shown text; a null transaction passes a
            // null date.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.tvDate, tvDateValue2, al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.getFormat(), al.com.bkt.mobile.util.DateFormats.TRAFFIC_FINE_TEXT_FORMAT.getFormat());
            // The currency may be null here, and setAmount receives it unchanged.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue4, tvAmountValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
