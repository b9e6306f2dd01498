/*
 * Binds a TransactionItem to a selectable row, filling a name text and a signed amount text. The
 * checkbox and profile image are held for callers but receive no value here. setTransaction stores
 * the item, raises bit 0x1 and schedules a rebind. executeBindings takes and clears the flags
 * under the lock, reads the name, the action and the nested Amount, and applies them.
 * invalidateAll in the constructor sets 0x2 so the first pass runs.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionSelectableBindingImpl extends ItemTransactionSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox and profile image carry no binding tags, so they are found by id into slots
        // 3 and 4 of the five-slot array. Slots 0 to 2 are the tagged root and the two texts, and
        // only those tagged views have their tag cleared below.
        sViewsWithIds.put(R.id.cb_transaction, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransactionSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The LinearLayout root is kept in this class, not in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 makes the next pass rebind both texts regardless
                // of earlier bits.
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
            // Only BR.transaction is handled. Any other id returns false. A value that is not a
            // TransactionItem fails the cast.
            if (BR.transaction == variableId) {
                setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Transaction) {
        // The item is written before the dirty bit is raised, so the scheduled pass reads this
        // value.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so a setter that runs during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
        al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
        double transactionAmountValue = 0.0;
        java.lang.String transactionName = null;
        java.lang.String transactionAmountCurrency = null;
        java.lang.String transactionAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // transaction.amount is an object of its own and may be null. The second check
                // keeps value at 0.0 and currency null in that case, just as when the transaction
                // itself is null.
                if (transaction != null) {
                    // read transaction.name
                    transactionName = transaction.getName();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                if (transactionAmount != null) {
                    // read transaction.amount.value
                    transactionAmountValue = transactionAmount.getValue();
                    // read transaction.amount.currency
                    transactionAmountCurrency = transactionAmount.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionName);
            // For example, an Amount with value 25.5 is passed with its currency, the item's
            // action and a final 0.0f. With no amount, the call gets 0.0 and a null currency
            // instead.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.txtAmount, transactionAmountValue, transactionAmountCurrency, transactionAction, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
