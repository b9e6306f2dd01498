/*
 * Binds a pending money-request row from two variables, a TransactionItem and a
 * MoneyRequestSourceType, each with its own dirty bit (0x1 and 0x2), while 0x4 marks a full
 * invalidation. Each setter stores its value, raises its bit and schedules a rebind.
 * executeBindings reads and clears the bits, then recomputes only the parts whose mask matches:
 * 0x5 covers the transaction-driven name and amount, and 0x6 covers the source-type label. The
 * profile image is located by id but receives no value here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pending money request on the payments and transfers home: who (the image is set by PendingPaymentItemFactory),
 * whether it is a request or a split bill, and the amount.
 */
public class ItemPendingPaymentBindingImpl extends ItemPendingPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_profile has no binding expression, so it is located by id and placed at index 4 of
        // the five-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.img_profile, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPendingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPendingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtSourceType.setTag(null);
        this.txtAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone satisfies both the 0x5 and 0x6 masks, so one invalidation
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are recognised; any other returns false without touching state.
        if (BR.transaction == variableId) {
            setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
        }
        else if (BR.sourceType == variableId) {
            setSourceType((al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public void setSourceType(@Nullable al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType SourceType) {
        this.mSourceType = SourceType;
        synchronized(this) {
            // Only bit 0x2 is raised, so changing the source type re-renders the label without
            // recomputing the name or amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sourceType);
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
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
        al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType sourceType = mSourceType;
        java.lang.String txtNameValue1 = null;
        java.lang.String txtSourceTypeValue3 = null;
        double txtAmountValue5 = 0.0;
        java.lang.String txtAmountValue6 = null;
        if ((dirtyFlags & 0x5L) != 0) {
                txtNameValue1 = transaction != null ? transaction.getDescription() : null;
                // The amount falls back to 0.0 with a null currency when either the transaction or
                // its amount is missing; for example, a null transaction passes (0.0, null) to
                // setAmount.
                txtAmountValue5 = transaction != null && transaction.getAmount() != null ? transaction.getAmount().getValue() : 0.0;
                txtAmountValue6 = transaction != null && transaction.getAmount() != null ? transaction.getAmount().getCurrency() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The label text is a localization key: a null source type falls back to
                // money_request, and otherwise the enum constant's name, lower-cased with the
                // default locale, is used.
                txtSourceTypeValue3 = sourceType == null ? "money_request" : sourceType.name().toLowerCase();
        }
        // All values are computed before any view is touched, and the writes test the same masks
        // again, so only the views tied to a changed variable are updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtNameValue1);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtAmount, txtAmountValue5, txtAmountValue6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtSourceType, txtSourceTypeValue3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): sourceType
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
