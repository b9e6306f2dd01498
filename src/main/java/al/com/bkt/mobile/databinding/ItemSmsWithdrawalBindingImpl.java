/*
 * Shows one SMS cash-withdrawal entry: account number, ATM name, signed amount with currency,
 * transaction date, an availability title and a cancel button. The cancel button's visibility
 * comes from a nullable availability flag. setItem sets a dirty bit, and executeBindings reads and
 * clears the bits under the lock before writing values to the views. Localized label keys and the
 * cancel caption depend on no item data. They are applied only when invalidateAll has set the
 * full-refresh bit, which the constructor ensures for the first pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public class ItemSmsWithdrawalBindingImpl extends ItemSmsWithdrawalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No map is needed because every child view carries a binding expression and is found by its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSmsWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 availability title, 2 amount, 3 ATM, 4 account number, 5 date, 6
        // cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSmsWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (AppButton) bindings[6]
            , (KeyValueLabel) bindings[4]
            , (KeyValueLabel) bindings[2]
            , (KeyValueLabel) bindings[3]
            , (KeyValueLabel) bindings[5]
            );
        // Each of the six tagged child views has the tag cleared that mapBindings used to find it.
        this.btnAvailableWithdrawal.setTag(null);
        this.btnCancel.setTag(null);
        this.kvAccountNo.setTag(null);
        this.kvAmount.setTag(null);
        this.kvAtm.setTag(null);
        this.kvTransactionDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must include bit 0x2, or the localized labels would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 selects both the data block and the label block in executeBindings.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((SmsWithdrawalItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SmsWithdrawalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so a later pass refreshes values without reapplying the labels.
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
            dirtyFlags = mDirtyFlags;
            // Clearing within the lock lets a setItem during this pass schedule a fresh rebind.
            mDirtyFlags = 0;
        }
        final SmsWithdrawalItem mItem = this.mItem;
        String itemAccountNumber = null;
        Boolean itemIsAvailable
 = null;
        String itemAmountCurrency = null;
        // If the item is null, the amount stays 0.0 and is still passed with a null currency to
        // setSignedAmount.
        double itemAmountValue = 0.0d;
        String itemAtmName = null;
        String itemTransactionDate = null;
        boolean itemIsAvailableSafeUnbox = false;
        String itemIsAvailableTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(mItem != null) {
                itemAccountNumber
 = mItem.getAccountNumber();
                itemAtmName
 = mItem.getAtmName();
                itemAmountCurrency
 = mItem.getAmountCurrency();
                itemTransactionDate
 = mItem.getTransactionDate();
                itemIsAvailable
 = mItem.isAvailable();
                itemAmountValue
 = mItem.getAmountValue();
                itemIsAvailableTitle
 = mItem.isAvailableTitle();
            }
            // safeUnbox turns a null Boolean into false, so a null item or a null availability
            // flag gives false.
            itemIsAvailableSafeUnbox = ViewDataBinding.safeUnbox(itemIsAvailable
);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnAvailableWithdrawal, itemIsAvailableTitle);
            // The cancel button's visibility comes from the unboxed flag, so a true flag is the
            // only case that passes true.
            ViewKt.isVisible(this.btnCancel, itemIsAvailableSafeUnbox);
            BindingAdaptersKt.setValueText(this.kvAccountNo, itemAccountNumber);
            BindingAdaptersKt.setSignedAmount(this.kvAmount, itemAmountValue, itemAmountCurrency);
            BindingAdaptersKt.setValueText(this.kvAtm, itemAtmName);
            BindingAdaptersKt.setValueText(this.kvTransactionDate, itemTransactionDate);
        }
        // These label keys are constant, so they are set only on a full invalidation; a setItem
        // alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.localizedText(this.btnCancel, "cancel");
            BindingAdaptersKt.localizedKeyText(this.kvAccountNo, "account_no");
            BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            BindingAdaptersKt.localizedKeyText(this.kvAtm, "atm");
            BindingAdaptersKt.localizedKeyText(this.kvTransactionDate, "transaction_date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
