/*
 * Holds typed references to the views of the currency exchange confirmation layout, plus one
 * bindable ExchangeReviewItem that the layout's expressions read. Callers get an instance in one
 * of two ways: an inflate overload, which inflates that layout, or bind, which wraps a view
 * already inflated from it. Either way the object returned is the concrete subclass that
 * implements the setter. The view fields are set once in the constructor and never change, so only
 * the review item varies over the binding's life.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Callers code against this abstract type; the logic that copies the review item into the views
 * lives in the subclass that implements setExchangeReviewItem.
 */
public abstract class FragmentCurrencyExchangeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icBuyingCurrencyFlag;

  @NonNull
  public final ImageView icFromAccount;

  @NonNull
  public final ImageView icSellingCurrencyFlag;

  @NonNull
  public final ImageView icToAccount;

  @NonNull
  public final KeyValueLabel kvAmountToSell;

  @NonNull
  public final KeyValueLabel kvExchangeRate;

  @NonNull
  public final KeyValueLabel kvTransactionType;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView txtAccountAmount;

  @NonNull
  public final MaterialTextView txtAccountName;

  @NonNull
  public final MaterialTextView txtAccountToAmount;

  @NonNull
  public final MaterialTextView txtAccountToName;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtAmountToBuy;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyCode;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtSellingCurrencyCode;

  @NonNull
  public final MaterialTextView txtSellingCurrencyName;

  @NonNull
  public final MaterialTextView txtTo;

  @Bindable
  protected ExchangeReviewItem mExchangeReviewItem;

  /**
   * The view arguments arrive already cast from the array of mapped views and are stored in final
   * fields, so a binding stays tied to the one view tree it was built for; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentCurrencyExchangeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView icArrow, ImageView icBuyingCurrencyFlag,
      ImageView icFromAccount, ImageView icSellingCurrencyFlag, ImageView icToAccount,
      KeyValueLabel kvAmountToSell, KeyValueLabel kvExchangeRate, KeyValueLabel kvTransactionType,
      View separator, MaterialTextView txtAccountAmount, MaterialTextView txtAccountName,
      MaterialTextView txtAccountToAmount, MaterialTextView txtAccountToName,
      MaterialTextView txtAmountTitle, MaterialTextView txtAmountToBuy,
      MaterialTextView txtBuyingCurrencyCode, MaterialTextView txtBuyingCurrencyName,
      MaterialTextView txtFrom, MaterialTextView txtSellingCurrencyCode,
      MaterialTextView txtSellingCurrencyName, MaterialTextView txtTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.icArrow = icArrow;
    this.icBuyingCurrencyFlag = icBuyingCurrencyFlag;
    this.icFromAccount = icFromAccount;
    this.icSellingCurrencyFlag = icSellingCurrencyFlag;
    this.icToAccount = icToAccount;
    this.kvAmountToSell = kvAmountToSell;
    this.kvExchangeRate = kvExchangeRate;
    this.kvTransactionType = kvTransactionType;
    this.separator = separator;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtAccountToAmount = txtAccountToAmount;
    this.txtAccountToName = txtAccountToName;
    this.txtAmountTitle = txtAmountTitle;
    this.txtAmountToBuy = txtAmountToBuy;
    this.txtBuyingCurrencyCode = txtBuyingCurrencyCode;
    this.txtBuyingCurrencyName = txtBuyingCurrencyName;
    this.txtFrom = txtFrom;
    this.txtSellingCurrencyCode = txtSellingCurrencyCode;
    this.txtSellingCurrencyName = txtSellingCurrencyName;
    this.txtTo = txtTo;
  }

  /**
   * Null is accepted, in which case every view driven by the item is rebound with null values on
   * the next pass.
   */
  public abstract void setExchangeReviewItem(@Nullable ExchangeReviewItem exchangeReviewItem);

  @Nullable
  public ExchangeReviewItem getExchangeReviewItem() {
    return mExchangeReviewItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root supplies layout params and, when
   * attachToRoot is true, also becomes the parent of the new view.
   */
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed unchanged to inflateInternal together with the
   * confirmation layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the new view has no parent and no parent
   * layout params until something adds it.
   */
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_confirmation, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from the confirmation layout, because the cast
   * assumes bind returns this binding type.
   */
  public static FragmentCurrencyExchangeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyExchangeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCurrencyExchangeConfirmationBinding)bind(component, view, R.layout.fragment_currency_exchange_confirmation);
  }
}
