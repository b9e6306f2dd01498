/*
 * Binds a paid order row: the service name, status description and amount of the OrderModel given
 * to setData each go to a text view. setData sets bit 0, and invalidateAll, which the constructor
 * calls, sets bit 1. executeBindings takes and clears the flags under the lock and, when either
 * bit is set, rewrites all three views together. There is no button label, so no part of the
 * binding runs on bit 1 alone.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A paid e-Albania order: service, status and amount.
 */
public class ItemEalbaniaPaymentHistoryBindingImpl extends ItemEalbaniaPaymentHistoryBinding  {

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

    public ItemEalbaniaPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEalbaniaPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceName.setTag(null);
        // Each child's lookup tag is cleared; setRootTag then records this binding on the root.
        this.tvStatus.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set, which still passes the 0x3 test, so the next pass
                // re-reads mData even if it is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a binding with only bit 1 pending still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field ids exist, so changes inside an OrderModel
        // are never reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel data = mData;
        java.lang.String tvServiceNameValue1 = null;
        java.lang.String tvStatusValue2 = null;
        double tvAmountValue4 = 0.0;
        java.lang.String tvAmountValue5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvServiceNameValue1 = data != null ? data.getServiceName() : null;
                // The status view shows getStatusDescription(), or null when data is null.
                tvStatusValue2 = data != null ? data.getStatusDescription() : null;
                // Example: data whose amount is null gives a value of 0.0 and a null currency, and
                // a null data gives the same.
                tvAmountValue4 = data != null && data.getAmount() != null ? data.getAmount().getValue() : 0.0;
                tvAmountValue5 = data != null && data.getAmount() != null ? data.getAmount().getCurrency() : null;
        }
        // The setters run only when a bit in 0x3 is set; a pass with no pending bits changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, tvServiceNameValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusValue2);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue4, tvAmountValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
