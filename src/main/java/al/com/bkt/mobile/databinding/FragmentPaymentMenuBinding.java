/*
 * Exposes the thirteen card buttons of the payment menu layout as final fields. It also supplies
 * static factories that either inflate fragment_payment_menu or bind to a view already inflated
 * from it. The shorter factories pass DataBindingUtil's default component to deprecated overloads,
 * which call into ViewDataBinding with the layout id. The class holds no bindable variables, so it
 * has no view model getters or setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCardButton btnCardPayment;

  @NonNull
  public final AppCardButton btnCustoms;

  @NonNull
  public final AppCardButton btnDigitalbTv;

  @NonNull
  public final AppCardButton btnEalbania;

  @NonNull
  public final AppCardButton btnEducation;

  @NonNull
  public final AppCardButton btnEinvoice;

  @NonNull
  public final AppCardButton btnGiroPayment;

  @NonNull
  public final AppCardButton btnInsurance;

  @NonNull
  public final AppCardButton btnMobileRecharge;

  @NonNull
  public final AppCardButton btnTax;

  @NonNull
  public final AppCardButton btnTaxKs;

  @NonNull
  public final AppCardButton btnTrafficFine;

  @NonNull
  public final AppCardButton btnUniref;

  /**
   * Each field is set once here from the views the subclass maps out of the layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPaymentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardButton btnCardPayment, AppCardButton btnCustoms, AppCardButton btnDigitalbTv,
      AppCardButton btnEalbania, AppCardButton btnEducation, AppCardButton btnEinvoice,
      AppCardButton btnGiroPayment, AppCardButton btnInsurance, AppCardButton btnMobileRecharge,
      AppCardButton btnTax, AppCardButton btnTaxKs, AppCardButton btnTrafficFine,
      AppCardButton btnUniref) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardPayment = btnCardPayment;
    this.btnCustoms = btnCustoms;
    this.btnDigitalbTv = btnDigitalbTv;
    this.btnEalbania = btnEalbania;
    this.btnEducation = btnEducation;
    this.btnEinvoice = btnEinvoice;
    this.btnGiroPayment = btnGiroPayment;
    this.btnInsurance = btnInsurance;
    this.btnMobileRecharge = btnMobileRecharge;
    this.btnTax = btnTax;
    this.btnTaxKs = btnTaxKs;
    this.btnTrafficFine = btnTrafficFine;
    this.btnUniref = btnUniref;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentPaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static FragmentPaymentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the existing views instead of inflating new ones, so the view should be the root of this
   * layout.
   */
  @NonNull
  public static FragmentPaymentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMenuBinding>inflateInternal(inflater, R.layout.fragment_payment_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMenuBinding>inflateInternal(inflater, R.layout.fragment_payment_menu, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_payment_menu, because the library picks
    // the binding by that layout id.
    return (FragmentPaymentMenuBinding)bind(component, view, R.layout.fragment_payment_menu);
  }
}
