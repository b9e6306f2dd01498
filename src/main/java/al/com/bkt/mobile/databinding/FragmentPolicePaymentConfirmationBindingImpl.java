/*
 * Binds the review screen for a vehicle insurance payment to one PolicePaymentReviewItem. It shows
 * the debit account's icon, name and available balance, the payment amount with its currency, and
 * an optional description. The setter stores the item and sets dirty bit 0x1; invalidateAll sets
 * bit 0x2. executeBindings reads the item, its amount and its selected account, substituting null
 * or zero at each step where a link is null. It then applies the localized static texts on bit 0x2
 * and the item values on either bit. Both description views are shown only when the description is
 * non-empty.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPolicePaymentConfirmationBindingImpl extends FragmentPolicePaymentConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 14 are located by id and get no binding expression in executeBindings.
        sViewsWithIds.put(R.id.img_profile, 12);
        sViewsWithIds.put(R.id.kvl_uniref_details, 13);
        sViewsWithIds.put(R.id.tv_payment_date_txt, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPolicePaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed because the highest index read from the array is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPolicePaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing observable is registered; the item is a plain value that is applied
        // only when the setter or invalidateAll runs.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.icFromAccount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTxt.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPaymentDetailsTitle.setTag(null);
        this.txtAccountAmount.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtFrom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still triggers the item bindings, since 0x2 falls inside the 0x3
                // mask.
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
        // Only BR.policePaymentReview is accepted; any other id returns false without changing
        // state.
        if (BR.policePaymentReview == variableId) {
            setPolicePaymentReview((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicePaymentReview(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem PolicePaymentReview) {
        // No listener is attached to the item, so changes made inside it need another call here
        // before they show.
        this.mPolicePaymentReview = PolicePaymentReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.policePaymentReview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the result is always false, matching the 0 observable fields
        // declared in the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock, so a change during this
            // pass sets bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem policePaymentReview = mPolicePaymentReview;
        boolean androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewDescriptionLengthInt0BooleanTrueBooleanFalse = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountDescription = null;
        int policePaymentReviewDescriptionLengthInt0 = 0;
        java.lang.String policePaymentReviewSelectedAccountCurrency = null;
        double policePaymentReviewSelectedAccountAvailableBalanceJavaLangObjectNullDoubleValuesJavaLangDoubleDoubleValueDouble = 0;
        al.com.bkt.mobile.data.model.dashboard.Account policePaymentReviewSelectedAccount = null;
        java.lang.Double androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountAvailableBalance = null;
        java.lang.String policePaymentReviewAmountIsNull = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountMediumIconUrl = null;
        double policePaymentReviewAmountIsNullValuesJavaLangDoubleDoubleValueDouble0 = 0;
        java.lang.String policePaymentReviewDescription = null;
        al.com.bkt.mobile.data.model.base.Amount policePaymentReviewAmountIsNull0 = null;

        // The item values are recomputed on a content change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each lookup is guarded, so a null item leaves amount, account and description
                // null and every later step sees defaults.
                if (policePaymentReview != null) {
                    // read policePaymentReview.amount
                    policePaymentReviewAmountIsNull0 = policePaymentReview.getAmount();
                    // read policePaymentReview.selectedAccount
                    policePaymentReviewSelectedAccount = policePaymentReview.getSelectedAccount();
                    // read policePaymentReview.description
                    policePaymentReviewDescription = policePaymentReview.getDescription();
                }


                // getValue is stored in a double that starts at 0, so a missing amount shows as 0
                // with a null currency.
                if (policePaymentReviewAmountIsNull0 != null) {
                    // read policePaymentReview.amount.getValue()
                    policePaymentReviewAmountIsNullValuesJavaLangDoubleDoubleValueDouble0 = policePaymentReviewAmountIsNull0.getValue();
                    // read policePaymentReview.amount.getCurrency()
                    policePaymentReviewAmountIsNull = policePaymentReviewAmountIsNull0.getCurrency();
                }


                // With no selected account, the name, currency and icon URL stay null and the
                // balance stays a null Double.
                if (policePaymentReviewSelectedAccount != null) {
                    // read policePaymentReview.selectedAccount.description
                    androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountDescription = policePaymentReviewSelectedAccount.getDescription();
                    // read policePaymentReview.selectedAccount.availableBalance
                    androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountAvailableBalance = policePaymentReviewSelectedAccount.getAvailableBalance();
                    // read policePaymentReview.selectedAccount.currency
                    policePaymentReviewSelectedAccountCurrency = policePaymentReviewSelectedAccount.getCurrency();
                    // read policePaymentReview.selectedAccount.mediumIconUrl
                    androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountMediumIconUrl = policePaymentReviewSelectedAccount.getMediumIconUrl();
                }


                // read policePaymentReview.description.length()
                policePaymentReviewDescriptionLengthInt0 = (policePaymentReviewDescription != null) ? policePaymentReviewDescription.length() : 0;


                // read policePaymentReview.description.length() > 0
                androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewDescriptionLengthInt0BooleanTrueBooleanFalse = (policePaymentReviewDescriptionLengthInt0) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(policePaymentReview.selectedAccount.availableBalance)
                policePaymentReviewSelectedAccountAvailableBalanceJavaLangObjectNullDoubleValuesJavaLangDoubleDoubleValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountAvailableBalance);
        }
        // These keys are constant, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentDetailsTitle, "vehicle_insurance_kosova_tpl_payment_details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtFrom, "text_from");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null icon URL is passed straight to the adapter.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.icFromAccount, androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountMediumIconUrl);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmountValue, policePaymentReviewAmountIsNullValuesJavaLangDoubleDoubleValueDouble0, policePaymentReviewAmountIsNull);
            // The description label and its text are hidden or shown together, so the label never
            // shows without the text.
            ViewKt.isVisible(this.tvDescription, androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewDescriptionLengthInt0BooleanTrueBooleanFalse);
            ViewKt.isVisible(this.tvDescriptionTxt, androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewDescriptionLengthInt0BooleanTrueBooleanFalse);
            // The text is set even when hidden, so a later change to visibility shows current
            // content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTxt, policePaymentReviewDescription);
            // The balance is passed together with the format key and the account currency, so the
            // formatted text combines all three.
            al.com.bkt.mobile.extensions.DoubleKt.setFormattedAmount(this.txtAccountAmount, "available_balance_format", policePaymentReviewSelectedAccountAvailableBalanceJavaLangObjectNullDoubleValuesJavaLangDoubleDoubleValueDouble, policePaymentReviewSelectedAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, androidxDatabindingViewDataBindingSafeUnboxPolicePaymentReviewSelectedAccountDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
