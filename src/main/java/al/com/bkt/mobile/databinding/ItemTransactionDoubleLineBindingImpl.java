/*
 * Binds one TransactionDoubleLineItem to a six-view row made of a profile image, a title text, a
 * description text and two amount texts. setTransaction or setVariable stores the item, raises
 * dirty bit 0x1 and asks for a rebind. The binding library later calls executeBindings, which
 * takes and clears the dirty bits under the object's lock, reads every value off the item once and
 * pushes the values to the views. invalidateAll runs at the end of construction and sets bit 0x2,
 * so the first pass binds even when no item has been set. mDirtyFlags is the state shared between
 * the setters and the binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionDoubleLineBindingImpl extends ItemTransactionDoubleLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTransactionDoubleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array with the views tagged for
        // binding. sIncludes and sViewsWithIds are both null, so no view here is located by its id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionDoubleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange returns false. Slots are handed over in the order the base constructor
        // expects, not in index order: slot 5 becomes tvAmountLocal and slot 4 becomes txtAmount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view frees the views' tag slot.
        // setRootTag then records this binding on the root, so a later bind on the same view can
        // find it.
        this.clRoot.setTag(null);
        this.imgProfile.setTag(null);
        this.tvAmountLocal.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, so a pending 0x1 is
                // folded into a full rebind. 0x2 on its own still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first binding pass clears the flags, and it
            // becomes true again after any setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the transaction variable is known here. Any other id returns false and leaves
            // the binding unchanged. A value of the wrong type fails the cast with a
            // ClassCastException.
            if (BR.transaction == variableId) {
                setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem Transaction) {
        // The field is written before the flag is raised, and executeBindings reads mTransaction
        // only after taking the flags, so the next pass sees the new item.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the new value first. requestRebind then schedules
        // executeBindings instead of running it now, so several setter calls before a frame end in
        // one pass.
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
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // are being updated raises a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem transaction = mTransaction;
        java.lang.String transactionDescription = null;
        double transactionAmountInLocal = 0.0;
        java.lang.String transactionTitle = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;
        boolean isLocalCurrencyDifferentThanTransactionAmountCurrency = false;
        double transactionAmount = 0.0;
        java.lang.String transactionCurrencyLocal = null;
        java.lang.String transactionCurrency = null;
        java.lang.String transactionAction = null;

        // The 0x3 mask covers both a new item (0x1) and a full invalidation (0x2). With a null
        // transaction the defaults stand: null strings, 0.0 amounts and a null user are passed on,
        // and the comparison gives 0.0 != 0.0, which is false.
        if ((dirtyFlags & 0x3L) != 0) {



                // The visibility flag compares the two amounts, not the currency strings. For
                // example, amount 100.0 with amountInLocal 12000.0 gives true, while 50.0 and 50.0
                // give false. That value is what ViewKt.isVisible receives for tvAmountLocal.
                if (transaction != null) {
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.user
                    transactionUser = transaction.getUser();
                    // read transaction.currencyLocal
                    transactionCurrencyLocal = transaction.getCurrencyLocal();
                    // read transaction.title
                    transactionTitle = transaction.getTitle();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.amountInLocal
                    transactionAmountInLocal = transaction.getAmountInLocal();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.amountInLocal != transaction.amount
                isLocalCurrencyDifferentThanTransactionAmountCurrency = (transactionAmountInLocal) != (transactionAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, transactionUser);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvAmountLocal, isLocalCurrencyDifferentThanTransactionAmountCurrency);
            // tvAmountLocal gets amount with currency, and txtAmount gets amountInLocal with
            // currencyLocal. Both calls also pass the item's action and a final 0.0f.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.tvAmountLocal, transactionAmount, transactionCurrency, transactionAction, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionTitle);
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.txtAmount, transactionAmountInLocal, transactionCurrencyLocal, transactionAction, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
