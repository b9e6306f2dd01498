/*
 * Shows one deposit transaction: the description, reference number and signed amount come from a
 * DepositListDetail, and three title labels get fixed localized text. setDepositItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the constructor
 * calls it, so the first pass fills both the titles and the item fields. executeBindings snapshots
 * and clears the bits, reads the item's fields once, then writes only the views whose bits are
 * dirty.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositTransactionBindingImpl extends FragmentDepositTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_description_icon, 7);
        sViewsWithIds.put(R.id.iv_account_icon, 8);
        sViewsWithIds.put(R.id.tv_card_info, 9);
        sViewsWithIds.put(R.id.tv_deposit_date, 10);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentDepositTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the bound text views at 1 to 6, and the id-only views at 7
        // to 10 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDepositTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCardName.setTag(null);
        this.tvDepositDateTitle.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything. The item mask 0x3 also covers it, so a full
            // invalidate redraws the item fields as well as the titles.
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
            // Only the depositItem id is accepted; any other id leaves the binding untouched and
            // returns false.
            if (BR.depositItem == variableId) {
                setDepositItem((al.com.bkt.mobile.data.model.deposit.DepositListDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDepositItem(@Nullable al.com.bkt.mobile.data.model.deposit.DepositListDetail DepositItem) {
        this.mDepositItem = DepositItem;
        synchronized(this) {
            // OR keeps a pending 0x2, so an item set before the first pass does not drop the title
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.depositItem);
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
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.deposit.DepositListDetail depositItem = mDepositItem;
        java.lang.String depositItemDescription = null;
        java.lang.String depositItemDebitCreditFlag = null;
        java.lang.String depositItemCurrency = null;
        java.lang.String depositItemReferenceNumber = null;
        // These defaults are what the views receive when depositItem is null. Example:
        // setDepositItem(null) sets 0x1, 0x1 & 0x3 is nonzero, the null check skips every read,
        // tvName and tvCardName get null text, and tvAmount is given 0.0 with a null currency and
        // a null flag.
        double depositItemAmount = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (depositItem != null) {
                    // read depositItem.referenceNumber
                    depositItemReferenceNumber = depositItem.getReferenceNumber();
                    // read depositItem.description
                    depositItemDescription = depositItem.getDescription();
                    // read depositItem.amount
                    depositItemAmount = depositItem.getAmount();
                    // read depositItem.currency
                    depositItemCurrency = depositItem.getCurrency();
                    // read depositItem.debitCreditFlag
                    depositItemDebitCreditFlag = depositItem.getDebitCreditFlag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The sign, currency and 0.58f resize factor are applied inside the extension
            // function; this class passes the amount, currency and debit/credit flag through
            // unchanged.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.tvAmount, depositItemAmount, depositItemCurrency, depositItemDebitCreditFlag, 0.58f);
            // tvCardName shows the item's reference number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, depositItemReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, depositItemDescription);
        }
        // The titles depend only on the full-invalidate bit, so setting a new item does not
        // localize them again.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDepositDateTitle, "transaction_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescriptionTitle, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "from_account");
        }
    }

}
