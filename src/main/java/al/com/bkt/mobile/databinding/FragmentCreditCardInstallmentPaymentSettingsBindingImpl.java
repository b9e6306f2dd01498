/*
 * Binds the installment settings layout. It resolves the layout's views into an array, hands them
 * to the abstract parent's constructor, and keeps some of their texts in step with the bound card
 * item and transaction. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs were flagged. Bit 0x4 stands for the fixed localized labels,
 * so they are written on the first pass after construction and after invalidateAll, not when only
 * a variable changes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditCardInstallmentPaymentSettingsBindingImpl extends FragmentCreditCardInstallmentPaymentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 28 of the 29-slot bindings array; the views in slots 0 to 14
     * are not listed here, and the constructor resets exactly their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.separator2, 16);
        sViewsWithIds.put(R.id.separator3, 17);
        sViewsWithIds.put(R.id.img_merchant, 18);
        sViewsWithIds.put(R.id.hcv_installment_counts, 19);
        sViewsWithIds.put(R.id.txt_interest_value, 20);
        sViewsWithIds.put(R.id.txt_monthly_amount_value, 21);
        sViewsWithIds.put(R.id.img_info, 22);
        sViewsWithIds.put(R.id.txt_payment_day, 23);
        sViewsWithIds.put(R.id.tv_total_amount_value, 24);
        sViewsWithIds.put(R.id.txt_last_payment_date, 25);
        sViewsWithIds.put(R.id.img_credit_card, 26);
        sViewsWithIds.put(R.id.title_credit_card_no, 27);
        sViewsWithIds.put(R.id.img_info2, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 29 is the total slot count: 15 views in slots 0 to 14 plus the 14 ids listed in
     * sViewsWithIds.
     */
    public FragmentCreditCardInstallmentPaymentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot numbers used when mapping, for example bindings[14] is
     * btnConfirm and bindings[19] is the installment count collection. Passing 0 local fields
     * means nothing is observed, which is why onFieldChange always returns false.
     */
    private FragmentCreditCardInstallmentPaymentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Resets the tags of the slot 0 to 14 views, the ones not located by id through
        // sViewsWithIds.
        this.btnConfirm.setTag(null);
        this.clRoot.setTag(null);
        // Slot 0 is the root scroll container; it gets no public field and is kept only here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleCreditCard.setTag(null);
        this.titleCreditCardName.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.txtInstallmentAmount.setTag(null);
        this.txtInstallmentInfo.setTag(null);
        this.txtInstallmentInfo2.setTag(null);
        this.txtInstallmentsCount.setTag(null);
        this.txtInterest.setTag(null);
        this.txtLastPaymentDateTitle.setTag(null);
        this.txtMerchantName.setTag(null);
        this.txtMonthlyAmount.setTag(null);
        this.txtPaymentDateTitle.setTag(null);
        // Attaches this binding to the root view so a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // Schedules the first pass. Bit 0x4 also satisfies the 0x5 and 0x6 masks, so that pass
        // reads both variables as well as setting the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone re-runs every block, because each mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout declares no such variable.
        // A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.cardItem == variableId) {
            setCardItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem CardItem) {
        // The field is written before the flag, so the next executeBindings, which reads mCardItem
        // after taking the flags, sees this value.
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings instead
        // of updating views here.
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x2 marks the transaction; it is tested through the 0x6 mask.
            mDirtyFlags |= 0x2L;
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
        // Takes and clears the flags in one locked step. A setter called while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both variables once, so every view in this pass is updated from the same pair
        // even if a setter runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem cardItem = mCardItem;
        al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail transaction = mTransaction;
        java.lang.String cardItemCardType = null;
        java.lang.String transactionGetMerchantName = null;
        java.lang.String transactionGetCurrency = null;
        java.lang.String transactionGetType = null;
        Double transactionGetAmount = null;

        // Mask 0x5 is the card bit or the labels bit. For example, dirty 0x1 reads the card type
        // while dirty 0x2 skips it, and a null card item leaves cardItemCardType null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cardItem != null) {
                    // read cardItem.cardType
                    cardItemCardType = cardItem.getCardType();
                }
        }
        // Mask 0x6 is the transaction bit or the labels bit. With a null transaction all four
        // values stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (transaction != null) {
                    // read transaction.merchantName
                    transactionGetMerchantName = transaction.getMerchantName();
                    // read transaction.currency
                    transactionGetCurrency = transaction.getCurrency();
                    // read transaction.type
                    transactionGetType = transaction.getType();
                    // read transaction.amount
                    transactionGetAmount = transaction.getAmount();
                }
        }
        // Runs only when bit 0x4 is set, that is after construction or invalidateAll. The texts
        // are looked up by key through the localization extension and are not refreshed by a
        // variable change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.localizedText(this.titleCreditCard, "divide_installment_credit_card");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalAmountTitle, "divide_installment_total_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtInstallmentInfo, "txt_installment_info");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtInstallmentInfo2, "txt_installment_followup_info");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtInstallmentsCount, "installments_count");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtInterest, "interest");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtLastPaymentDateTitle, "last_payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtMonthlyAmount, "monthly_payment_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtPaymentDateTitle, "payment_date");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Guarded by the same 0x5 mask as the read above, so it never writes a stale or unread
            // card type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreditCardName, cardItemCardType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Amount, currency and type come from the same transaction snapshot, so the signed
            // amount is formatted from consistent values.
            al.com.bkt.mobile.extensions.DoubleKt.setSignedAmountExponentResize(this.txtInstallmentAmount, transactionGetAmount, transactionGetCurrency, transactionGetType, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMerchantName, transactionGetMerchantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
