/*
 * Holds typed references to the views of the currency exchange details layout, along with three
 * bindable values: the ExchangeDetailsViewModel and one ErrorViewState for each account picker.
 * Two of the fields are LayoutErrorSmallBinding objects rather than plain views, giving access to
 * the bindings of the included error layouts. An instance is obtained by inflating the details
 * layout or by binding a view already inflated from it. The three setters are abstract and each
 * getter only reads its protected field, so a subclass decides how a value reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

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

/**
 * Callers code against this abstract type, and a subclass implements the three setters.
 */
public abstract class FragmentCurrencyExchangeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountFrom;

  @NonNull
  public final AccountPicker accountTo;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icBuyingCurrencyFlag;

  @NonNull
  public final ImageView icSellingCurrencyFlag;

  /**
   * These are nested binding objects for included error layouts, one per account picker, rather
   * than views; the error state variables below are separate from them.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountFrom;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountTo;

  @NonNull
  public final MaterialTextView tvExchangeLimit;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyCode;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtSellingAmount;

  @NonNull
  public final MaterialTextView txtSellingCurrencyCode;

  @NonNull
  public final MaterialTextView txtSellingCurrencyName;

  @NonNull
  public final MaterialTextView txtTo;

  @Bindable
  protected ExchangeDetailsViewModel mVm;

  /**
   * The from and to error states are kept apart so that the two account pickers can show their
   * errors independently.
   */
  @Bindable
  protected ErrorViewState mFromErrorViewState;

  @Bindable
  protected ErrorViewState mToErrorViewState;

  /**
   * The view and included-binding arguments are stored in final fields, so the binding stays tied
   * to the view tree it was created for.
   */
  protected FragmentCurrencyExchangeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountFrom, AccountPicker accountTo,
      AppBalanceInputComponent balanceInputComponent, AppButton btnNext, AppTextField etDescription,
      ImageView icArrow, ImageView icBuyingCurrencyFlag, ImageView icSellingCurrencyFlag,
      LayoutErrorSmallBinding layoutErrorAccountFrom, LayoutErrorSmallBinding layoutErrorAccountTo,
      MaterialTextView tvExchangeLimit, MaterialTextView txtBuyingCurrencyCode,
      MaterialTextView txtBuyingCurrencyName, MaterialTextView txtFrom,
      MaterialTextView txtSellingAmount, MaterialTextView txtSellingCurrencyCode,
      MaterialTextView txtSellingCurrencyName, MaterialTextView txtTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrom = accountFrom;
    this.accountTo = accountTo;
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.etDescription = etDescription;
    this.icArrow = icArrow;
    this.icBuyingCurrencyFlag = icBuyingCurrencyFlag;
    this.icSellingCurrencyFlag = icSellingCurrencyFlag;
    this.layoutErrorAccountFrom = layoutErrorAccountFrom;
    this.layoutErrorAccountTo = layoutErrorAccountTo;
    this.tvExchangeLimit = tvExchangeLimit;
    this.txtBuyingCurrencyCode = txtBuyingCurrencyCode;
    this.txtBuyingCurrencyName = txtBuyingCurrencyName;
    this.txtFrom = txtFrom;
    this.txtSellingAmount = txtSellingAmount;
    this.txtSellingCurrencyCode = txtSellingCurrencyCode;
    this.txtSellingCurrencyName = txtSellingCurrencyName;
    this.txtTo = txtTo;
  }

  /**
   * The getter only returns mVm, so the value it gives depends on what the implementing setter
   * stores.
   */
  public abstract void setVm(@Nullable ExchangeDetailsViewModel vm);

  @Nullable
  public ExchangeDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted here, as it is for setToErrorViewState.
   */
  public abstract void setFromErrorViewState(@Nullable ErrorViewState fromErrorViewState);

  @Nullable
  public ErrorViewState getFromErrorViewState() {
    return mFromErrorViewState;
  }

  public abstract void setToErrorViewState(@Nullable ErrorViewState toErrorViewState);

  @Nullable
  public ErrorViewState getToErrorViewState() {
    return mToErrorViewState;
  }

  /**
   * Uses the default binding component; root supplies layout params and, when attachToRoot is
   * true, becomes the parent.
   */
  @NonNull
  public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeDetailsBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeDetailsBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_details, null, false, component);
  }

  /**
   * The view must come from the details layout, because the cast assumes bind returns this binding
   * type.
   */
  public static FragmentCurrencyExchangeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyExchangeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCurrencyExchangeDetailsBinding)bind(component, view, R.layout.fragment_currency_exchange_details);
  }
}
