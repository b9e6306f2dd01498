/*
 * Declares the views and the one bindable variable of the fragment_loan_detail layout, and leaves
 * setLoan and the binding pass to a subclass. Instances are obtained through the static inflate
 * and bind methods. The variants without a component pass DataBindingUtil's default component to
 * the deprecated variants, which call inflateInternal or bind with R.layout.fragment_loan_detail
 * and cast the result. The public view fields are final and fixed at construction.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * mLoan holds the value last passed to setLoan and is what getLoan returns.
 */
public abstract class FragmentLoanDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LoanDetail mLoan;
    // views
    @NonNull
    public final MaterialButton btnShowMoreNextPayments;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNextPaymentInfo;
    @NonNull
    public final android.widget.ImageView icBarcodeTitle;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivProductIcon;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final KeyValueLabel kvNextPaymentAmount;
    @NonNull
    public final KeyValueLabel kvNextPaymentDate;
    @NonNull
    public final MaterialTextView tvAccountNumber;
    @NonNull
    public final MaterialTextView tvAccountTitle;
    @NonNull
    public final MaterialTextView tvAmountOutstanding;
    @NonNull
    public final MaterialTextView tvAmountOutstandingValue;
    @NonNull
    public final MaterialTextView tvAmountTitle;
    @NonNull
    public final MaterialTextView tvAmountValue;
    @NonNull
    public final MaterialTextView tvCurrencyTitle;
    @NonNull
    public final MaterialTextView tvCurrencyType;
    @NonNull
    public final MaterialTextView tvLimitInformation;
    @NonNull
    public final MaterialTextView tvProduct;
    @NonNull
    public final MaterialTextView tvProductCode;
    @NonNull
    public final MaterialTextView tvProductName;
    @NonNull
    public final MaterialTextView tvUnpaidSumTitle;
    @NonNull
    public final MaterialTextView tvUnpaidSumValue;

    /**
     * Receives every view already cast by the subclass, in the declared order; _localFieldCount is
     * handed to the superclass as the number of observed fields.
     */
    protected FragmentLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnShowMoreNextPayments, androidx.constraintlayout.widget.ConstraintLayout clNextPaymentInfo, android.widget.ImageView icBarcodeTitle, android.widget.ImageView ivDownload, android.widget.ImageView ivProductIcon, android.widget.ImageView ivShare, KeyValueLabel kvNextPaymentAmount, KeyValueLabel kvNextPaymentDate, MaterialTextView tvAccountNumber, MaterialTextView tvAccountTitle, MaterialTextView tvAmountOutstanding, MaterialTextView tvAmountOutstandingValue, MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvCurrencyTitle, MaterialTextView tvCurrencyType, MaterialTextView tvLimitInformation, MaterialTextView tvProduct, MaterialTextView tvProductCode, MaterialTextView tvProductName, MaterialTextView tvUnpaidSumTitle, MaterialTextView tvUnpaidSumValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMoreNextPayments = btnShowMoreNextPayments;
        this.clNextPaymentInfo = clNextPaymentInfo;
        this.icBarcodeTitle = icBarcodeTitle;
        this.ivDownload = ivDownload;
        this.ivProductIcon = ivProductIcon;
        this.ivShare = ivShare;
        this.kvNextPaymentAmount = kvNextPaymentAmount;
        this.kvNextPaymentDate = kvNextPaymentDate;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountTitle = tvAccountTitle;
        this.tvAmountOutstanding = tvAmountOutstanding;
        this.tvAmountOutstandingValue = tvAmountOutstandingValue;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvCurrencyType = tvCurrencyType;
        this.tvLimitInformation = tvLimitInformation;
        this.tvProduct = tvProduct;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.tvUnpaidSumTitle = tvUnpaidSumTitle;
        this.tvUnpaidSumValue = tvUnpaidSumValue;
    }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true, using the default
     * binding component.
     */
    @NonNull
    public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value, marks it changed and requests a rebind; null is
     * allowed.
     */
    public abstract void setLoan(@Nullable LoanDetail Loan);

    /**
     * Returns whatever setLoan last stored, or null before any call.
     */
    @Nullable
    public LoanDetail getLoan() {
        return mLoan;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add the returned root view to
        // a hierarchy.
        return (FragmentLoanDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared path for the other parented variant; the cast relies on the layout resource
        // producing this binding type.
        return (FragmentLoanDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated from fragment_loan_detail, using the default
     * component.
     */
    public static FragmentLoanDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoanDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (FragmentLoanDetailBinding) bind(component, view, R.layout.fragment_loan_detail);
    }
}
