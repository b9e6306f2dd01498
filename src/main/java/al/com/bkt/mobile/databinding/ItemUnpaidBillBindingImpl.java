/*
 * Binds an unpaid bill row from an UnpaidBill: its invoice number and customer name fill two text
 * views, and the pay button gets the localized "pay" label. setUnpaidBill sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings rewrites the two texts when either bit is set, but
 * relabels the button only on 0x2, because the label does not depend on the bill. Changes inside
 * the bill are not observed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An unpaid bill of a biller: invoice number and customer (the amount is set by the adapter).
 */
public class ItemUnpaidBillBindingImpl extends ItemUnpaidBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The amount value view is found by resource id and placed in slot 4; this binding never
        // writes to it.
        sViewsWithIds.put(R.id.tv_amount_value, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUnpaidBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the two text views at 1 and 2, the button at 3
        // and the id-found amount view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnpaidBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvoiceNumber.setTag(null);
        this.tvCustomerName.setTag(null);
        this.btnPay.setTag(null);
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
        // Only BR.unpaidBill is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.unpaidBill == variableId) {
            setUnpaidBill((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnpaidBill(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill UnpaidBill) {
        this.mUnpaidBill = UnpaidBill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unpaidBill);
        // Field changes inside the UnpaidBill are not watched, so the row refreshes only when this
        // setter runs again.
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
            // Reading and zeroing the flags in one locked step keeps a setUnpaidBill made during
            // the pass from being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill unpaidBill = mUnpaidBill;
        java.lang.String tvInvoiceNumberValue1 = null;
        java.lang.String tvCustomerNameValue2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvInvoiceNumberValue1 = unpaidBill != null ? unpaidBill.getInvoiceNumber() : null;
                // A null bill binds null to both texts.
                tvCustomerNameValue2 = unpaidBill != null ? unpaidBill.getCustomerName() : null;
        }
        // Example: after only setUnpaidBill the flags are 0x1, so 0x1 & 0x2 is 0 and the button
        // keeps its label, while 0x1 & 0x3 is non-zero and both texts are rewritten. After
        // invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "pay");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNumber, tvInvoiceNumberValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerNameValue2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unpaidBill
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
