/*
 * Binds one row of a paginated transaction list. The name, description and formatted amount of a
 * TransactionItem go into three text views under a LinearLayout root. A profile image view is
 * located and passed to the base class, but no value is bound to it here. setTransaction stores
 * the item and sets bit 0x1. executeBindings takes and clears the flags under the lock and, if the
 * item bit or the full-refresh bit is set, rewrites all three text views with null-safe defaults.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPaginatedTransactionBindingImpl extends ItemPaginatedTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The profile image has only an id, so it is found through this entry and placed at index
        // 4.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaginatedTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, three tagged text views at 1 to 3 and the profile image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPaginatedTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtDescription.setTag(null);
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit 0x2 is set. It is inside the 0x3 mask, so all three texts
            // are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.transaction is accepted. Other ids return false.
        if (al.com.bkt.mobile.BR.transaction == variableId) {
            setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // ORing bit 0x1 keeps any full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock keeps a concurrent setTransaction for
            // the next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
        java.lang.String transactionName = null;
        java.lang.String transactionDescription = null;
        al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
        // With a null transaction the amount shows 0.0 with a null currency, and the name and
        // description get null text, so a recycled row does not keep stale values.
        double transactionAmountValue = 0.0;
        java.lang.String transactionAmountCurrency = null;

        // Mask 0x3 is the transaction bit plus full refresh. The three views are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                transactionName = transaction.getName();
            }
            if (transaction != null) {
                transactionDescription = transaction.getDescription();
            }
            if (transaction != null) {
                transactionAmount = transaction.getAmount();
            }
            // The amount is read only when present. For a transaction without an amount, the
            // amount view receives 0.0 and a null currency.
            if (transactionAmount != null) {
                transactionAmountValue = transactionAmount.getValue();
            }
            if (transactionAmount != null) {
                transactionAmountCurrency = transactionAmount.getCurrency();
            }
            // The setAmount extension formats the value and currency.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtAmount, transactionAmountValue, transactionAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, transactionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
        }
    }

    /**
     * All bits are set at first, so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
