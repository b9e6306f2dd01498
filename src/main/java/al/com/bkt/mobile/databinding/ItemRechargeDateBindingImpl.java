/*
 * Moves one RechargeDateItem into four text views and the visibility of the offer amount view.
 * setRechargeDetail stores the item, sets bit 0x1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads all five values from the item in one pass and
 * then writes them to the views. Because no fields are observed, a change inside the item only
 * appears after another setRechargeDetail or invalidateAll call.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One recharge of a number: type, date, amount and, for an offer, its amount text.
 */
public class ItemRechargeDateBindingImpl extends ItemRechargeDateBinding  {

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

    public ItemRechargeDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root layout and slots 1 to 4 are the
        // MaterialTextViews. Nothing is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechargeDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRechargeType.setTag(null);
        this.tvRechargeDate.setTag(null);
        this.tvRechargeAmount.setTag(null);
        this.tvOfferAmount.setTag(null);
        // Registers this binding on the root view so the binding can be found again from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set here, replacing the all-ones value from the field
                // initializer. The first pass therefore depends on this bit passing the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rechargeDetail == variableId) {
            setRechargeDetail((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeDetail(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem RechargeDetail) {
        this.mRechargeDetail = RechargeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rechargeDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item never trigger a rebind by
        // themselves.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view writes below sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem rechargeDetail = mRechargeDetail;
        java.lang.String tvRechargeTypeValue1 = null;
        java.lang.String tvRechargeDateValue2 = null;
        java.lang.String tvRechargeAmountValue3 = null;
        java.lang.String tvOfferAmountValue4 = null;
        boolean tvOfferAmountValue6 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // When no item is set, each text falls back to null and the offer flag to false.
                // For example, a pass after setRechargeDetail(null) sends null to all four text
                // views.
                tvRechargeTypeValue1 = rechargeDetail != null ? rechargeDetail.getRechargeType() : null;
                tvRechargeDateValue2 = rechargeDetail != null ? rechargeDetail.getRechargeDate() : null;
                tvRechargeAmountValue3 = rechargeDetail != null ? rechargeDetail.getRechargeAmount() : null;
                tvOfferAmountValue4 = rechargeDetail != null ? rechargeDetail.getOfferAmountText() : null;
                tvOfferAmountValue6 = rechargeDetail != null ? rechargeDetail.getRechargeOfferFlag() : false;
        }
        // This uses the same 0x3 mask as above: either the item bit or the invalidateAll bit
        // rewrites all four texts and the offer visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeType, tvRechargeTypeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeDate, tvRechargeDateValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeAmount, tvRechargeAmountValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferAmount, tvOfferAmountValue4);
            // The offer amount's visibility follows getRechargeOfferFlag, which is false when
            // there is no item.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOfferAmount, tvOfferAmountValue6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
