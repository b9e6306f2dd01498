/*
 * Binds one search result row with a BeneficiaryItem. setBeneficiary, or setVariable with
 * BR.beneficiary, stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings swaps
 * the flags out under the lock, takes the name and IBAN from the item, and writes the name as
 * plain text. The IBAN goes through the formatAsIban extension. invalidateAll runs in the
 * constructor with bit 0x2, so the first pass happens even when no beneficiary has been set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A main account of the customer found by the search, shown with the customer's name.
 */
public class ItemCustomerSearchAccountSelectionBindingImpl extends ItemCustomerSearchAccountSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding expression, so none needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCustomerSearchAccountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the account number at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomerSearchAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the name view (slot 2) before the account number view (slot
        // 1), in the order of its own parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvAccountNo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, which includes this bit, so both views are rewritten
                // on the next pass.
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
        // Any id other than BR.beneficiary returns false and stores nothing.
        if (BR.beneficiary == variableId) {
            setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beneficiary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever needs a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setBeneficiary call
            // during the pass is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem beneficiary = mBeneficiary;
        java.lang.String tvNameValue1 = null;
        java.lang.String tvAccountNoValue3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null beneficiary gives null for both values, so the name is cleared and
                // formatAsIban receives null.
                tvNameValue1 = beneficiary != null ? beneficiary.getNameSurname() : null;
                tvAccountNoValue3 = beneficiary != null ? beneficiary.getIban() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue1);
            // The IBAN is handed to the project's formatAsIban extension instead of being set
            // directly.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvAccountNo, tvAccountNoValue3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beneficiary
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
