/*
 * Declares the typed view references and two bindable variables for the payment-information
 * layout, plus static factories that build a concrete binding. A factory either inflates that
 * layout or attaches to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, which hands the layout id
 * to ViewDataBinding. The subclass decides how the variables reach the views, and each view field
 * is set once in the constructor from the views the subclass has mapped.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  /**
   * This holds the binding of the included error layout rather than a view; its root view is
   * reached through getRoot().
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final AppTextField etDetails;

  @NonNull
  public final AppTextField etPersonalId;

  @NonNull
  public final AppTextField etStudentName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final InformationView informationViewTo;

  @NonNull
  public final View separator;

  @NonNull
  public final SelectedInformationView sivService;

  @NonNull
  public final MaterialTextView tvFrom;

  /**
   * Set through the subclass setter, which also marks it dirty so the next rebind pass updates the
   * accounts error display.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Follows the same pattern as the error state: the value is read on the next rebind pass, not
   * when the setter runs.
   */
  @Bindable
  protected PaymentInformationViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
      Barrier barrierAccounts, Barrier barrierAmount, AppButton btnNext, AppDatePicker datePicker,
      LayoutErrorMediumBinding errorAccounts, AppTextField etDetails, AppTextField etPersonalId,
      AppTextField etStudentName, Guideline guideline, InformationView informationViewTo,
      View separator, SelectedInformationView sivService, MaterialTextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierAccounts = barrierAccounts;
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.errorAccounts = errorAccounts;
    this.etDetails = etDetails;
    this.etPersonalId = etPersonalId;
    this.etStudentName = etStudentName;
    this.guideline = guideline;
    this.informationViewTo = informationViewTo;
    this.separator = separator;
    this.sivService = sivService;
    this.tvFrom = tvFrom;
  }

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public PaymentInformationViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PaymentInformationViewModel vm);

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated root of this layout instead of inflating new views.
   */
  @NonNull
  public static FragmentPaymentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by the layout id, so this cast holds only for views inflated
    // from fragment_payment_information.
    return (FragmentPaymentInformationBinding)bind(component, view, R.layout.fragment_payment_information);
  }
}
