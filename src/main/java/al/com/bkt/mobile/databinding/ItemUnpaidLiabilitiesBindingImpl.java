/*
 * Binds one liability row: a nullable account item supplies a code text, a description text and an
 * amount text with its currency. setAccount stores the item, raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and pushes
 * the item's values into the three views. Construction maps the four views and then marks
 * everything dirty, so the first pass runs even before any item is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A liability in the expandable list of a treasury payment: code, description and amount.
 */
public class ItemUnpaidLiabilitiesBindingImpl extends ItemUnpaidLiabilitiesBinding  {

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

    public ItemUnpaidLiabilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots mapBindings fills: slot 0 is the root layout, and
        // slots 1 to 3 are the code, description and amount text views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUnpaidLiabilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, clearing their tags keeps the binding markers out of the view
        // tags; setRootTag then attaches this binding to the root view so it can be found from it.
        this.mboundView0.setTag(null);
        this.tvAccountCode.setTag(null);
        this.tvAccountDescription.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone stands for a full refresh, and
                // executeBindings treats it like a changed item because its mask 0x3 covers both
                // bits.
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
        if (BR.account == variableId) {
            setAccount((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem account = mAccount;
        java.lang.String tvAccountCodeValue1 = null;
        java.lang.String tvAccountDescriptionValue2 = null;
        double tvAmountValue4 = 0.0;
        java.lang.String tvAmountValue5 = null;
        // Example: after setAccount only 0x1 is set, and 0x1 & 0x3 is nonzero, so all values are
        // read. A null item gives null texts, amount 0.0 and a null currency.
        if ((dirtyFlags & 0x3L) != 0) {
                tvAccountCodeValue1 = account != null ? account.getId() : null;
                tvAccountDescriptionValue2 = account != null ? account.getDescription() : null;
                tvAmountValue4 = account != null ? account.getAmountValue() : 0.0;
                tvAmountValue5 = account != null ? account.getCurrency() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountCode, tvAccountCodeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountDescription, tvAccountDescriptionValue2);
            // The amount and the currency are handed over together, so the currency shown comes
            // from the same item as the number.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue4, tvAmountValue5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
