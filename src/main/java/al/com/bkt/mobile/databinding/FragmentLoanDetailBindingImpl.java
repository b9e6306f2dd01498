/*
 * Writes a LoanDetail into the loan detail screen. setLoan stores the model, sets bit 0x1 and
 * requests a rebind; invalidateAll, which the constructor calls, sets bit 0x2. executeBindings
 * takes and clears those bits, then reads the account number, name, reference number and three
 * Amount values with a null check at each level. It then writes the texts and formatted amounts,
 * and bit 0x2 also writes the fixed localized labels. No field is observed, so field changes never
 * start a pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoanDetailBindingImpl extends FragmentLoanDetailBinding {

    /**
     * There are no included layouts; sViewsWithIds gives slots 18 to 22 to views that have an id
     * but no bound expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;


    public FragmentLoanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a 23-slot array, slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.iv_product_icon, 20);
        sViewsWithIds.put(R.id.cl_next_payment_info, 21);
        sViewsWithIds.put(R.id.ic_barcode_title, 22);
    }

    /**
     * Bit 0x1 marks a new loan and 0x2 a full refresh; -1 sets every bit until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private FragmentLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the slot indices cast here must match the numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
        // Tags are cleared on the root and on slots 1 to 17, the views executeBindings writes; the
        // five views in sViewsWithIds are not touched.
        this.btnShowMoreNextPayments.setTag(null);
        this.kvNextPaymentAmount.setTag(null);
        this.kvNextPaymentDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountOutstanding.setTag(null);
        this.tvAmountOutstandingValue.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvCurrencyType.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvProduct.setTag(null);
        this.tvProductCode.setTag(null);
        this.tvProductName.setTag(null);
        this.tvUnpaidSumTitle.setTag(null);
        this.tvUnpaidSumValue.setTag(null);
        setRootTag(root);
        // Starts the first pass, which writes the labels and, through the 0x3 mask, applies the
        // current loan even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, but the 0x3 mask below includes it, so a full refresh also
            // rewrites every loan value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the loan variable is handled; any other id returns false.
        if (BR.loan == variableId) {
            setLoan((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoan(@Nullable LoanDetail Loan) {
        // Stored before bit 0x1 is set so the next pass reads the new model.
        this.mLoan = Loan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a pass; a loan whose getters later
        // return different values shows them only after setLoan or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0.0 and stays there when its source is missing; for
        // example, a null loan writes null texts and three 0.0 amounts with null currencies.
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail loan = mLoan;
        java.lang.String tvAccountNumberAccountNumber = null;
        java.lang.String loanName = null;
        java.lang.String loanOutStandingAmountCurrency = null;
        double loanOutStandingAmountValue = 0.0;
        java.lang.String loanReferenceNumber = null;
        java.lang.String loanAmountCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount loanAmount = null;
        al.com.bkt.mobile.data.model.base.Amount loanUnpaidAmount = null;
        double loanAmountValue = 0.0;
        java.lang.String loanUnpaidAmountCurrency = null;
        double loanUnpaidAmountValue = 0.0;
        al.com.bkt.mobile.data.model.base.Amount loanOutStandingAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (loan != null) {
                // read loan.accountNumber
                tvAccountNumberAccountNumber = loan.getAccountNumber();
                // read loan.name
                loanName = loan.getName();
                // read loan.outStandingAmount
                loanOutStandingAmount = loan.getOutStandingAmount();
                // read loan.referenceNumber
                loanReferenceNumber = loan.getReferenceNumber();
                // read loan.amount
                loanAmount = loan.getAmount();
                // read loan.unpaidAmount
                loanUnpaidAmount = loan.getUnpaidAmount();
            }


            // Each Amount is read only if present: a loan with a null unpaidAmount still shows its
            // other values, while tvUnpaidSumValue gets 0.0 and a null currency.
            if (loanOutStandingAmount != null) {
                // read loan.outStandingAmount.value
                loanOutStandingAmountValue = loanOutStandingAmount.getValue();
                // read loan.outStandingAmount.currency
                loanOutStandingAmountCurrency = loanOutStandingAmount.getCurrency();
            }


            if (loanAmount != null) {
                // read loan.amount.value
                loanAmountValue = loanAmount.getValue();
                // read loan.amount.currency
                loanAmountCurrency = loanAmount.getCurrency();
            }


            if (loanUnpaidAmount != null) {
                // read loan.unpaidAmount.value
                loanUnpaidAmountValue = loanUnpaidAmount.getValue();
                // read loan.unpaidAmount.currency
                loanUnpaidAmountCurrency = loanUnpaidAmount.getCurrency();
            }
        }
        // Fixed labels and key texts come from localization keys, and only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMoreNextPayments, "show_more_next_payments");
            // The key-value labels use localizedKeyText rather than localizedText.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvNextPaymentAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvNextPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountTitle, "account_number");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountOutstanding, "outstanding_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "text_loan_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLimitInformation, "next_payment");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvProduct, "title_products");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvUnpaidSumTitle, "total_unpaid_sum");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Plain text views receive the strings exactly as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, tvAccountNumberAccountNumber);
            // The three amounts go through setAmountExponentResize with the same 0.58f factor,
            // each paired with the currency of its own Amount.
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvAmountOutstandingValue, 0.58f, loanOutStandingAmountValue, loanOutStandingAmountCurrency);
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvAmountValue, 0.58f, loanAmountValue, loanAmountCurrency);
            // tvCurrencyType shows only the currency of loan.amount, not that of the outstanding
            // or unpaid amounts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyType, loanAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCode, loanReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, loanName);
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvUnpaidSumValue, 0.58f, loanUnpaidAmountValue, loanUnpaidAmountCurrency);
        }
    }
}
