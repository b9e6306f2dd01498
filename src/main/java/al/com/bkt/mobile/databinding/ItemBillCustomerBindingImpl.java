/*
 * Binds a biller-customer row from a BillerCustomer: the avatar and name come from its user,
 * followed by the customer number, the paying account's description and the payment date. A
 * KeyValueList is found by id and passed to the superclass, but nothing here fills it. setItem
 * sets bit 0x1 and requests a rebind. executeBindings refreshes all five bound views together
 * under mask 0x3, which also covers the full-rebind bit 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A customer registered under a biller: who, their number, the paying account and the payment date.
 */
public class ItemBillCustomerBindingImpl extends ItemBillCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The details list has no binding expression, so it is found by its id and placed in slot
        // 6, after the root and the five bound views.
        sViewsWithIds.put(R.id.kvl_details, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBillCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound views at 1 through 5 and the list found by id at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five bound views have their tags cleared here; the list view found
        // by id is not touched.
        this.ivCustomer.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNumber.setTag(null);
        this.tvAccount.setTag(null);
        this.tvPaymentDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x2. Because 0x2
                // overlaps mask 0x3, the first pass binds every view even with no item set.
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
        // Returns false for any id other than item.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer Item) {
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer item = mItem;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User ivCustomerValue2 = null;
        java.lang.String tvCustomerNameValue3 = null;
        java.lang.String tvCustomerNumberValue4 = null;
        java.lang.String tvAccountValue5 = null;
        java.lang.String tvPaymentDateValue6 = null;
        // Each value checks every link of its chain: a missing item or user leaves only the name
        // null, and a missing item or account leaves only the account text null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The whole user object goes to the avatar, not only its name.
                ivCustomerValue2 = item != null ? item.getUser() : null;
                tvCustomerNameValue3 = item != null && item.getUser() != null ? item.getUser().getName() : null;
                tvCustomerNumberValue4 = item != null ? item.getCustomerNumber() : null;
                tvAccountValue5 = item != null && item.getAccount() != null ? item.getAccount().getDescription() : null;
                tvPaymentDateValue6 = item != null ? item.getPaymentDate() : null;
        }
        // Here the avatar takes a single User argument, unlike the icon-and-name form used in the
        // biller rows.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivCustomer, ivCustomerValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNumber, tvCustomerNumberValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, tvAccountValue5);
            // The payment date string is shown as given; this class does no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDate, tvPaymentDateValue6);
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
