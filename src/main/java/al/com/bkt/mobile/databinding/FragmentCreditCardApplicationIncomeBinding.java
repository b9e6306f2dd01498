/*
 * Holds typed references to the views of the credit card income form and to its bindable view
 * model, and offers static entry points that either inflate that layout or attach to a view tree
 * that already exists. Each inflate or bind overload without a component argument delegates to its
 * component-taking twin with DataBindingUtil's default component. Those twins hand the layout
 * resource to ViewDataBinding, which builds the concrete binding. Callers then pass a view model
 * through setVm, which the subclass implements to push the model's values into the referenced
 * views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.card.credit.application.income.CardApplicationIncomeViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that the concrete subclass supplies setVm and all binding logic; this type only
 * exposes the view references that callers read directly.
 */
public abstract class FragmentCreditCardApplicationIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final CurrencyPicker cpBusiness;

  @NonNull
  public final CurrencyPicker cpRent;

  @NonNull
  public final CurrencyPicker cpSalary;

  @NonNull
  public final AppAmountInputView edtBusiness;

  @NonNull
  public final AppAmountInputView edtRent;

  @NonNull
  public final AppAmountInputView edtSalary;

  /**
   * In the subclass this group is shown only when the view model's domain data does not mark the
   * applicant as a salary customer.
   */
  @NonNull
  public final Group groupSalaryIncome;

  @NonNull
  public final ImageView ivCard;

  /**
   * A nested binding for an included error layout, not a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorIncomeCurrencies;

  @NonNull
  public final RadioButtonsGroupView rbgBusinessPaymentChannel;

  @NonNull
  public final RadioButtonsGroupView rbgRentPaymentChannel;

  @NonNull
  public final RadioButtonsGroupView rbgSalaryPaymentChannel;

  @NonNull
  public final View separatorRent;

  @NonNull
  public final View separatorSalary;

  @NonNull
  public final MaterialTextView tvBusinessCurrencyTitle;

  @NonNull
  public final MaterialTextView tvBusinessIncomeTitle;

  @NonNull
  public final MaterialTextView tvCardDescription;

  @NonNull
  public final MaterialTextView tvRentCurrencyTitle;

  @NonNull
  public final MaterialTextView tvRentIncomeTitle;

  @NonNull
  public final MaterialTextView tvSalaryCurrencyTitle;

  @NonNull
  public final MaterialTextView tvSalaryIncomeTitle;

  /**
   * Last model passed to setVm, or null before the first call; getVm returns it as is.
   */
  @Bindable
  protected CardApplicationIncomeViewModel mVm;

  /**
   * Only stores the views handed in by the subclass, which reads them from its mapped slot array;
   * _localFieldCount tells the base class how many observed fields the subclass tracks, which is
   * three there.
   */
  protected FragmentCreditCardApplicationIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, CurrencyPicker cpBusiness, CurrencyPicker cpRent,
      CurrencyPicker cpSalary, AppAmountInputView edtBusiness, AppAmountInputView edtRent,
      AppAmountInputView edtSalary, Group groupSalaryIncome, ImageView ivCard,
      LayoutErrorLargeBinding layoutErrorIncomeCurrencies,
      RadioButtonsGroupView rbgBusinessPaymentChannel, RadioButtonsGroupView rbgRentPaymentChannel,
      RadioButtonsGroupView rbgSalaryPaymentChannel, View separatorRent, View separatorSalary,
      MaterialTextView tvBusinessCurrencyTitle, MaterialTextView tvBusinessIncomeTitle,
      MaterialTextView tvCardDescription, MaterialTextView tvRentCurrencyTitle,
      MaterialTextView tvRentIncomeTitle, MaterialTextView tvSalaryCurrencyTitle,
      MaterialTextView tvSalaryIncomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cpBusiness = cpBusiness;
    this.cpRent = cpRent;
    this.cpSalary = cpSalary;
    this.edtBusiness = edtBusiness;
    this.edtRent = edtRent;
    this.edtSalary = edtSalary;
    this.groupSalaryIncome = groupSalaryIncome;
    this.ivCard = ivCard;
    this.layoutErrorIncomeCurrencies = layoutErrorIncomeCurrencies;
    this.rbgBusinessPaymentChannel = rbgBusinessPaymentChannel;
    this.rbgRentPaymentChannel = rbgRentPaymentChannel;
    this.rbgSalaryPaymentChannel = rbgSalaryPaymentChannel;
    this.separatorRent = separatorRent;
    this.separatorSalary = separatorSalary;
    this.tvBusinessCurrencyTitle = tvBusinessCurrencyTitle;
    this.tvBusinessIncomeTitle = tvBusinessIncomeTitle;
    this.tvCardDescription = tvCardDescription;
    this.tvRentCurrencyTitle = tvRentCurrencyTitle;
    this.tvRentIncomeTitle = tvRentIncomeTitle;
    this.tvSalaryCurrencyTitle = tvSalaryCurrencyTitle;
    this.tvSalaryIncomeTitle = tvSalaryIncomeTitle;
  }

  /**
   * The subclass stores the model, marks every model-dependent binding dirty and requests a
   * rebind; with null, the next pass falls back to defaults such as a disabled next button.
   */
  public abstract void setVm(@Nullable CardApplicationIncomeViewModel vm);

  @Nullable
  public CardApplicationIncomeViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationIncomeBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_credit_card_application_income, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardApplicationIncomeBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_credit_card_application_income, null, false, component);
  }

  /**
   * Used when the view tree already exists, such as one a fragment inflated from this layout; no
   * new views are created.
   */
  public static FragmentCreditCardApplicationIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardApplicationIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building the binding class registered for this layout
    // resource.
    return (FragmentCreditCardApplicationIncomeBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_credit_card_application_income);
  }
}
