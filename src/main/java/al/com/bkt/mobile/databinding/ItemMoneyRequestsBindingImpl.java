/*
 * Binds a money request row from a MoneyRequestItem given through setRequest. The requester name,
 * registration date, and amount with currency go to three text views, while a profile image view
 * is found by ID but left unbound. setRequest stores the item and sets flag 0. executeBindings
 * reads all four values under one test of flags 0 and 1 and then writes them, so both a new item
 * and a full invalidation refresh every bound view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pending money request: who asks, when, and for how much.
 */
public class ItemMoneyRequestsBindingImpl extends ItemMoneyRequestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the profile image needs an ID entry (slot 4). The three text views carry bindings
        // and are located through their tags in slots 1 to 3.
        sViewsWithIds.put(R.id.iv_requests_logo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMoneyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoneyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the three bound text views.
        this.tvRequesterName.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvRequestAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidation, and the 0x3 tests below make it rewrite the
                // request fields as well.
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
        // BR.request is the only id handled. The cast fails for a non-null object of another type.
        if (BR.request == variableId) {
            setRequest((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Flag 0 marks that the request changed. It is ORed in, so a pending invalidation flag
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing observable is registered; the constructor passes
        // a field count of 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four values come from the same request even if setRequest runs during
        // the pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem request = mRequest;
        java.lang.String tvRequesterNameValue1 = null;
        java.lang.String tvRequestDateValue2 = null;
        double tvRequestAmountValue4 = 0.0;
        java.lang.String tvRequestAmountValue5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                tvRequesterNameValue1 = request != null ? request.getRequesterName() : null;
                tvRequestDateValue2 = request != null ? request.getRegistrationDate() : null;
                // getAmount returns a boxed value, and safeUnbox turns a null amount into 0.0 so
                // unboxing cannot throw.
                tvRequestAmountValue4 = request != null ? androidx.databinding.ViewDataBinding.safeUnbox(request.getAmount()) : 0.0;
                // For example, a request for 50.0 gives 50.0 and its currency string to setAmount
                // below, while a null request gives 0.0 and null.
                tvRequestAmountValue5 = request != null ? request.getCurrency() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequesterName, tvRequesterNameValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDate, tvRequestDateValue2);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvRequestAmount, tvRequestAmountValue4, tvRequestAmountValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
