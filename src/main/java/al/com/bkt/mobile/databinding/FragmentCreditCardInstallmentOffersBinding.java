/*
 * Declares the binding type for the installment offers screen, which exposes its RecyclerView and
 * offers static factories that inflate or bind the fragment_credit_card_installment_offers layout.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding to create the instance.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so instances come from the inflate and bind factories, which produce the concrete
 * subclass for this layout.
 */
public abstract class FragmentCreditCardInstallmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOffers;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; rvOffers is stored as
   * located in the inflated tree.
   */
  protected FragmentCreditCardInstallmentOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOffers = rvOffers;
  }

  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent with attachToRoot false creates the view detached, so no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentCreditCardInstallmentOffersBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_offers, null, false, component);
  }

  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentOffersBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentCreditCardInstallmentOffersBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_offers, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this same layout, because the layout id decides which binding is
   * built.
   */
  public static FragmentCreditCardInstallmentOffersBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardInstallmentOffersBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentCreditCardInstallmentOffersBinding)bind(component, view, R.layout.fragment_credit_card_installment_offers);
  }
}
