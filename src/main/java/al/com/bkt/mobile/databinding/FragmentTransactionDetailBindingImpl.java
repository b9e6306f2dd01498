/*
 * Binds a TransactionDetailDomain onto the transaction detail screen's views and passes binding
 * work on to an included transfer-messages binding. The constructor maps the view tree into a
 * 20-slot array and hands the typed views to the superclass. It then clears the tags on bound
 * views and calls invalidateAll to schedule the first pass. setTransactionDetail and whole-binding
 * changes from the included binding set bits in mDirtyFlags. executeBindings takes a copy of those
 * bits under the lock, clears them, and writes only the views whose inputs the bits cover, then
 * runs the included binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    /**
     * Declares one included layout: the container in slot 1 hosts item_transfer_messages, whose
     * binding is placed in slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by view id and stored at the slot given
     * here, from 9 and 11 through 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 20 must equal the count passed to mapBindings, because slot indices 0
        // through 19 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"item_transfer_messages"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.R.layout.item_transfer_messages});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_download, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_share, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_merchant_title, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_merchant_icon, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_from_title, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_card_icon, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_card_name, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_card_info, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_transfer_date, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This container is the host of the included transfer-messages layout, as declared for slot 1
     * in sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object[20] using tags, sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id, id 0, which onFieldChange routes to the included
        // transferMessagesLayout binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[7]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // After mapBindings has found these views, their binding tags are cleared to null.
        this.btnDivide.setTag(null);
        this.btnReport.setTag(null);
        this.btnSplit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one; executeBindings later runs its
        // pending work through executeBindingsOn.
        setContainedBinding(this.transferMessagesLayout);
        this.tvAmount.setTag(null);
        this.tvMerchant.setTag(null);
        this.tvMerchantInfo.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        // Tags the root view with this binding so a lookup from the view returns this instance.
        setRootTag(root);
        // Schedules the first pass; bit 0x4 is the only trigger for the localized button and date
        // titles, so without this call they would never be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of OR-ing; 0x4 alone is enough,
                // because every write in executeBindings is gated by 0x4 or 0x6, and 0x6 contains
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh also covers the transfer-messages
        // layout.
        transferMessagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own bits are zero.
        if (transferMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the transactionDetail id is accepted; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (BR.transactionDetail == variableId) {
            setTransactionDetail((al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionDetail(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain TransactionDetail) {
        // Sets bit 0x2 so the next pass recomputes amount, merchant name and description. Null is
        // accepted: the merchant and description texts are then set to null, and the amount is
        // formatted from 0.0 with a null currency and action.
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the transactionDetail property changed, then asks
        // for a rebind.
        notifyPropertyChanged(BR.transactionDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included layout observes with the same lifecycle as
        // this one.
        transferMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransferMessagesChanged((al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTransferMessagesChanged(al.com.bkt.mobile.databinding.ItemTransferMessagesBinding TransferMessages, int fieldId) {
        // Only a whole-binding change (BR._all) from the child sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionMerchantNameDisplay = null;
        java.lang.String actionValue = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transactionTransaction = null;
        java.lang.String amountCurrency = null;
        double amountValue = 0.0;
        java.lang.String stringValueMerchantInfo = null;
        java.lang.String transactionOtherPartyName = null;
        // Reading the field once into a local keeps the whole pass on one snapshot, even if
        // setTransactionDetail runs again meanwhile.
        al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain transactionDetail = mTransactionDetail;
        java.lang.String transactionName = null;
        boolean transactionOtherPartyNameIsNotEmpty = false;
        al.com.bkt.mobile.data.model.base.Amount amount = null;

        // The mask 0x6 is the transactionDetail bit (0x2) plus invalidate-all (0x4); either one
        // makes every derived value below be recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (transactionDetail != null) {
                transactionTransaction = transactionDetail.getTransaction();
            }


            if (transactionTransaction != null) {
                // read transaction.amount
                amount = transactionTransaction.getAmount();
                // read transaction.action
                actionValue = transactionTransaction.getAction();
                // read transaction.description
                stringValueMerchantInfo = transactionTransaction.getDescription();
                // read transaction.transactionOtherPartyName
                transactionOtherPartyName = transactionTransaction.getTransactionOtherPartyName();
            }


            // When the amount is missing, amountValue stays 0.0 and amountCurrency stays null.
            if (amount != null) {
                // read amount.currency
                amountCurrency = amount.getCurrency();
                // read amount.value
                amountValue = amount.getValue();
            }
            // read !TextUtils.isEmpty(transaction.transactionOtherPartyName)
            transactionOtherPartyNameIsNotEmpty = !android.text.TextUtils.isEmpty(transactionOtherPartyName);
                // The emptiness result is recorded in the local copy as bit 0x10 (not empty) or
                // 0x8 (empty); the 0x8 bit decides whether the fallback name is read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (transactionOtherPartyNameIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            // transaction.name is read only when the other-party name is empty, because that is
            // the only case in which it is shown.
            if ((dirtyFlags & 0x8L) != 0) {

                    if (transactionTransaction != null) {
                        // read transaction.name
                        transactionName = transactionTransaction.getName();
                    }
            }
        }

            // This picks the merchant line. If the other-party name is "" or null,
            // TextUtils.isEmpty is true, bit 0x8 is set, and transaction.name is shown; any
            // non-empty other-party name is shown as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (transactionOtherPartyNameIsNotEmpty) {
                        transactionMerchantNameDisplay = transactionOtherPartyName;
                }
                else {
                        transactionMerchantNameDisplay = transactionName;
                }
            }
        // The three button titles and the date title depend on no variable, so they are written
        // only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnDivide, "divide_in_installments");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnReport, "report_transaction");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnSplit, "split_a_bill");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "transaction_date");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Amount value, currency and action are passed together to the signed-amount
            // formatter, so all three always come from the same transaction snapshot.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.tvAmount, amountValue, amountCurrency, actionValue, 0.58f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchant, transactionMerchantNameDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantInfo, stringValueMerchantInfo);
        }
        // The included binding runs after this binding's own view writes, within the same pass.
        executeBindingsOn(transferMessagesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferMessagesLayout
        flag 1 (0x2L): transactionDetail
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): transaction.transactionOtherPartyName is empty
        flag 4 (0x10L): transaction.transactionOtherPartyName is not empty
    flag mapping end*/
}
