/*
 * Holds typed references to the views of the installment payment settings layout, plus two bound
 * variables: a card item and a transaction detail. Callers get an instance in one of two ways. The
 * inflate overloads inflate the layout resource and build the concrete subclass through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The variable
 * setters are abstract. FragmentCreditCardInstallmentPaymentSettingsBindingImpl implements each
 * one by storing the value, marking it dirty and scheduling a rebind, and the getters here return
 * whatever was stored last.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that view lookup and binding logic live in the subclass; code outside gets instances
 * through the static inflate and bind methods.
 */
public abstract class FragmentCreditCardInstallmentPaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HorizontalCollectionView hcvInstallmentCounts;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfo2;

  @NonNull
  public final ProfileImageView imgMerchant;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final MaterialTextView titleCreditCard;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView titleCreditCardNo;

  @NonNull
  public final MaterialTextView tvTotalAmountTitle;

  @NonNull
  public final MaterialTextView tvTotalAmountValue;

  @NonNull
  public final MaterialTextView txtInstallmentAmount;

  @NonNull
  public final MaterialTextView txtInstallmentInfo;

  @NonNull
  public final MaterialTextView txtInstallmentInfo2;

  @NonNull
  public final MaterialTextView txtInstallmentsCount;

  @NonNull
  public final MaterialTextView txtInterest;

  @NonNull
  public final MaterialTextView txtInterestValue;

  @NonNull
  public final MaterialTextView txtLastPaymentDate;

  @NonNull
  public final MaterialTextView txtLastPaymentDateTitle;

  @NonNull
  public final MaterialTextView txtMerchantName;

  @NonNull
  public final MaterialTextView txtMonthlyAmount;

  @NonNull
  public final MaterialTextView txtMonthlyAmountValue;

  @NonNull
  public final MaterialTextView txtPaymentDateTitle;

  @NonNull
  public final MaterialTextView txtPaymentDay;

  /**
   * Read by the Impl during executeBindings to fill titleCreditCardName with the card type; null
   * is allowed and passes a null text on.
   */
  @Bindable
  protected CardItem mCardItem;

  /**
   * Read by the Impl for merchant name, currency, type and amount; these feed txtMerchantName and
   * the signed amount in txtInstallmentAmount.
   */
  @Bindable
  protected TransactionDetail mTransaction;

  /**
   * Views arrive already resolved by the subclass from the inflated hierarchy, in this exact
   * parameter order, which the subclass constructor must match. _localFieldCount is the number of
   * observable fields the subclass watches, and the Impl in this package passes 0.
   */
  protected FragmentCreditCardInstallmentPaymentSettingsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnConfirm, ConstraintLayout clRoot,
      HorizontalCollectionView hcvInstallmentCounts, ImageView imgCreditCard, ImageView imgInfo,
      ImageView imgInfo2, ProfileImageView imgMerchant, View separator, View separator2,
      View separator3, MaterialTextView titleCreditCard, MaterialTextView titleCreditCardName,
      MaterialTextView titleCreditCardNo, MaterialTextView tvTotalAmountTitle,
      MaterialTextView tvTotalAmountValue, MaterialTextView txtInstallmentAmount,
      MaterialTextView txtInstallmentInfo, MaterialTextView txtInstallmentInfo2,
      MaterialTextView txtInstallmentsCount, MaterialTextView txtInterest,
      MaterialTextView txtInterestValue, MaterialTextView txtLastPaymentDate,
      MaterialTextView txtLastPaymentDateTitle, MaterialTextView txtMerchantName,
      MaterialTextView txtMonthlyAmount, MaterialTextView txtMonthlyAmountValue,
      MaterialTextView txtPaymentDateTitle, MaterialTextView txtPaymentDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.hcvInstallmentCounts = hcvInstallmentCounts;
    this.imgCreditCard = imgCreditCard;
    this.imgInfo = imgInfo;
    this.imgInfo2 = imgInfo2;
    this.imgMerchant = imgMerchant;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.titleCreditCard = titleCreditCard;
    this.titleCreditCardName = titleCreditCardName;
    this.titleCreditCardNo = titleCreditCardNo;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.txtInstallmentAmount = txtInstallmentAmount;
    this.txtInstallmentInfo = txtInstallmentInfo;
    this.txtInstallmentInfo2 = txtInstallmentInfo2;
    this.txtInstallmentsCount = txtInstallmentsCount;
    this.txtInterest = txtInterest;
    this.txtInterestValue = txtInterestValue;
    this.txtLastPaymentDate = txtLastPaymentDate;
    this.txtLastPaymentDateTitle = txtLastPaymentDateTitle;
    this.txtMerchantName = txtMerchantName;
    this.txtMonthlyAmount = txtMonthlyAmount;
    this.txtMonthlyAmountValue = txtMonthlyAmountValue;
    this.txtPaymentDateTitle = txtPaymentDateTitle;
    this.txtPaymentDay = txtPaymentDay;
  }

  /**
   * Implemented by the subclass, which stores the value before flagging it so the next binding
   * pass reads the new card.
   */
  public abstract void setCardItem(@Nullable CardItem cardItem);

  /**
   * Returns the last stored value without triggering any binding work.
   */
  @Nullable
  public CardItem getCardItem() {
    return mCardItem;
  }

  /**
   * Implemented by the subclass with its own dirty bit, so setting a transaction refreshes only
   * the views that depend on it.
   */
  public abstract void setTransaction(@Nullable TransactionDetail transaction);

  @Nullable
  public TransactionDetail getTransaction() {
    return mTransaction;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout by its resource id; inflateInternal returns the concrete binding class
   * registered for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardInstallmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_payment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element in XML are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardInstallmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_payment_settings, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by a fragment, binds it with the
   * default component.
   */
  public static FragmentCreditCardInstallmentPaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding registered for this layout id and casts it to this type.
   */
  @Deprecated
  public static FragmentCreditCardInstallmentPaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardInstallmentPaymentSettingsBinding)bind(component, view, R.layout.fragment_credit_card_installment_payment_settings);
  }
}
