/*
 * Fills the balance item from an InvestmentPosition and keeps two dirty bits. setItem raises 0x1,
 * and invalidateAll, called once from the constructor, sets 0x2. executeBindings snapshots and
 * clears the flags under a lock. On 0x2 it sets localized text on both buttons and the my_balance
 * label. On either bit it hands the amount and currency to setAmount for txtBalance.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNavigationConfigurationBindingImpl extends ItemNavigationConfigurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guide sits at slot 5 by id and has no binding tag, so the constructor does not clear a
        // tag on it.
        sViewsWithIds.put(R.id.guide, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNavigationConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the text views at 1 and 2, the buttons at 3 and 4, and guide
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNavigationConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnAddFund.setTag(null);
        this.btnWithdraw.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtBalance.setTag(null);
        this.txtMyBalance.setTag(null);
        setRootTag(root);
        // The first bind localizes the labels. With no item yet, the balance comes from 0.0 and a
        // null currency.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing still covers the data block, since 0x2 & 0x3 is
                // non-zero.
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
        if (BR.item == variableId) {
            // Any other id returns false. A value that is not an InvestmentPosition makes the cast
            // throw.
            setItem((al.com.bkt.mobile.ui.investment.InvestmentPosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.investment.InvestmentPosition Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setItem made during this pass raise a new bit and
            // rebind again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCurrency = null;
        // Defaults used for a null item: amount 0.0 and currency null, both still passed to
        // setAmount.
        double itemAmount = 0.0;
        al.com.bkt.mobile.ui.investment.InvestmentPosition Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.currency
                    itemCurrency = Item.getCurrency();
                    // read item.amount
                    itemAmount = Item.getAmount();
                }
        }
        // The button and label text depend only on fixed keys, so they are redone on invalidateAll
        // and not on setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddFund, "btn_add_funds");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnWithdraw, "btn_withdraw");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtMyBalance, "my_balance");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem(position) sets the flags to 0x1. 0x1 & 0x2 is 0, so the labels
            // stay, and 0x1 & 0x3 is 1, so the balance is redrawn.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtBalance, itemAmount, itemCurrency);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 constant bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
