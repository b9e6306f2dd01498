/*
 * Binds a beneficiary transfer row from a TransferItem set through setTransfer. It supplies the
 * name text, a date reformatted by setFormattedDate, and an amount passed to setSignedAmount
 * together with its currency and the transfer type code. setTransfer and invalidateAll set bits
 * 0x1 and 0x2 of mDirtyFlags and request a rebind. executeBindings clears the flags and, if either
 * bit was set, recomputes and writes all three views. Changes inside the TransferItem are not
 * observed, so setTransfer must be called again to refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A transfer to or from the beneficiary, its amount signed by the transfer type.
 */
public class ItemTransferBindingImpl extends ItemTransferBinding  {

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

    public ItemTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3, all found
        // without id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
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
        // Only BR.transfer is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.transfer == variableId) {
            setTransfer((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransfer(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transfer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a setTransfer arriving
            // mid-pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem transfer = mTransfer;
        java.lang.String tvNameValue1 = null;
        java.lang.String tvDateValue2 = null;
        // The amount is kept as a boxed Double, so a null transfer passes null rather than 0.0 to
        // setSignedAmount.
        java.lang.Double tvAmountValue4 = null;
        java.lang.String tvAmountValue5 = null;
        java.lang.String tvAmountValue6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvNameValue1 = transfer != null ? transfer.getName() : null;
                tvDateValue2 = transfer != null ? transfer.getDate() : null;
                tvAmountValue4 = transfer != null ? transfer.getAmount().getValue() : null;
                tvAmountValue5 = transfer != null ? transfer.getAmount().getCurrency() : null;
                // The type code travels with the amount and currency; for a null transfer all
                // three inputs are null.
                tvAmountValue6 = transfer != null ? transfer.getType().getCode() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue1);
            // The raw date string goes to setFormattedDate together with the patterns of
            // BENEFICIARY_TRANSFER_FORMAT and DAY_MONTH_YEAR_FORMAT, read through getFormat() on
            // each pass.
            al.com.bkt.mobile.util.BindingAdaptersKt.setFormattedDate(this.tvDate, tvDateValue2, al.com.bkt.mobile.util.DateFormats.BENEFICIARY_TRANSFER_FORMAT.getFormat(), al.com.bkt.mobile.util.DateFormats.DAY_MONTH_YEAR_FORMAT.getFormat());
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmount(this.tvAmount, tvAmountValue4, tvAmountValue5, tvAmountValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transfer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
