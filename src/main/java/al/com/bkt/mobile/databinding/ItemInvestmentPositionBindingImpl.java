/*
 * Shows one InvestmentPosition: a balance label, the amount with its currency, and add-funds and
 * withdraw buttons, inside a constraint layout. setItem stores the position, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bits 0x1 and 0x2. executeBindings writes the balance
 * only on bit 0x1 and the three localized captions only on bit 0x2. A new position therefore
 * refreshes only the amount, and a full rebind refreshes everything.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInvestmentPositionBindingImpl extends ItemInvestmentPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID map: the two buttons and both texts are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInvestmentPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two texts at 1 and 2, and the buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInvestmentPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnAddFund.setTag(null);
        this.btnWithdraw.setTag(null);
        this.txtBalance.setTag(null);
        this.txtMyBalance.setTag(null);
        // The root is a ConstraintLayout here and is assigned after the child tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits must be set here. The balance is tested on 0x1 alone, so setting only
                // 0x2 would leave it unwritten on the first pass.
                mDirtyFlags = 0x3L;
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
        // Only the item id is accepted; an InvestmentPosition cast is applied to whatever is
        // passed.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.investment.InvestmentPosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.investment.InvestmentPosition Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so captions still get written if setItem runs
            // before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared together under the lock shared with the
            // setters.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.InvestmentPosition mItem = this.mItem;
        // With no item, the amount defaults to 0.0 and the currency to null. Example:
        // setItem(null) calls setAmount with txtBalance, 0.0 and null.
        double itemAmount1 = 0.0;
        java.lang.String itemCurrency2 = null;
        // Three separate checks of the same 0x1 bit read the amount, read the currency, then write
        // both in one call.
        if ((dirtyFlags & 0x1L) != 0) {
            itemAmount1 = mItem != null ? mItem.getAmount() : 0.0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            itemCurrency2 = mItem != null ? mItem.getCurrency() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.txtBalance, itemAmount1, itemCurrency2);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fixed localization keys are written only on bit 0x2, which only invalidateAll sets,
            // so setItem never rewrites the captions.
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtMyBalance, "my_balance");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddFund, "btn_add_funds");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnWithdraw, "btn_withdraw");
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
