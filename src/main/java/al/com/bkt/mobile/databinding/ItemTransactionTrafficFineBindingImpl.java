/*
 * Binds a traffic fine row: a FinePaymentItem set through setItem supplies its fine number and
 * date to two text views, and a formatted amount to a third through setAmount. setItem and
 * invalidateAll set bits 0x1 and 0x2 under the lock and request a rebind. executeBindings takes
 * and clears the bits and, when either is present, recomputes all three values from the current
 * item. No observable fields are watched, so changes inside the item appear only after setItem is
 * called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A traffic fine payment: fine number, date and amount.
 */
public class ItemTransactionTrafficFineBindingImpl extends ItemTransactionTrafficFineBinding  {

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

    public ItemTransactionTrafficFineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with the root layout at 0 and the three text views at 1 to 3; no views are
        // looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionTrafficFineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only BR.item is recognised; other ids return false, and a value of another type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Zeroing the flags under the same lock the setters use means a setItem during the
            // pass sets a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem item = mItem;
        java.lang.String tvTitleValue1 = null;
        java.lang.String tvDateValue2 = null;
        double tvAmountValue4 = 0.0;
        java.lang.String tvAmountValue5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvTitleValue1 = item != null ? item.getFineNumber() : null;
                tvDateValue2 = item != null ? item.getDate() : null;
                // A missing item or amount binds 0.0. For example, a null item gives 0.0 with
                // currency "", so setAmount always receives a number and a non-null currency.
                tvAmountValue4 = item != null && item.getAmount() != null ? item.getAmount() : 0.0;
                // Unlike the two text values, a null currency becomes "" rather than null.
                tvAmountValue5 = item != null && item.getCurrency() != null ? item.getCurrency() : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateValue2);
            // setAmount receives the number and the currency as separate arguments and writes the
            // formatted amount into the view.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue4, tvAmountValue5);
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
