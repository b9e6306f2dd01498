/*
 * Binds a bill row from a BillItem: biller avatar and name, amount with currency, an automatic
 * payment date shown only when automatic payment is on, and a pay button. setItem sets bit 0x1,
 * and bit 0x2 marks a full rebind. executeBindings splits the work: the button label is localized
 * only on full rebinds, while every view driven by the item is refreshed under mask 0x3. The
 * button gets a label here but no click listener in this class.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An unpaid bill of the bills home: biller, amount and its automatic payment date.
 */
public class ItemBillBindingImpl extends ItemBillBinding  {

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

    public ItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound child views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root LinearLayout is kept here because the superclass takes only the child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBiller.setTag(null);
        this.tvBillerName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAutoPaymentDate.setTag(null);
        this.btnPay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x2, which alone means
                // rebind everything and is the only bit that reaches the button label.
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
        // Returns false for any id other than item, leaving the binding unchanged.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem Item) {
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
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem item = mItem;
        java.lang.String ivBillerValue2 = null;
        java.lang.String ivBillerValue3 = null;
        java.lang.String tvBillerNameValue4 = null;
        double tvAmountValue6 = 0.0;
        java.lang.String tvAmountValue7 = null;
        java.lang.String tvAutoPaymentDateValue8 = null;
        boolean tvAutoPaymentDateValue10 = false;
        // A null item gives null texts, an amount of 0.0, a null currency and a hidden date. The
        // biller name is read twice, once as the avatar's name input and once as the visible text.
        if ((dirtyFlags & 0x3L) != 0) {
                ivBillerValue2 = item != null ? item.getBillerIcon() : null;
                ivBillerValue3 = item != null ? item.getBillerName() : null;
                tvBillerNameValue4 = item != null ? item.getBillerName() : null;
                tvAmountValue6 = item != null ? item.getBillAmount() : 0.0;
                tvAmountValue7 = item != null ? item.getBillCurrency() : null;
                tvAutoPaymentDateValue8 = item != null ? item.getAutoPaymentDate() : null;
                tvAutoPaymentDateValue10 = item != null ? item.getAutoPaymentEnabled() : false;
        }
        // Mask 0x2 only. After a plain setItem the bits are 0x1, and 0x1 & 0x2 is 0, so the "pay"
        // key is not looked up again. It is applied on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "pay");
        }
        // The avatar receives the icon and the name as its first two inputs and null as its third.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivBiller, ivBillerValue2, ivBillerValue3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillerName, tvBillerNameValue4);
            // Amount and currency are passed together to setAmount, so with no item it receives
            // 0.0 and null.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmount, tvAmountValue6, tvAmountValue7);
            // The date text is written even when the next line hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoPaymentDate, tvAutoPaymentDateValue8);
            // Visibility depends only on getAutoPaymentEnabled, not on whether the date is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvAutoPaymentDate, tvAutoPaymentDateValue10);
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
