/*
 * Declares the views and the bindable LoanOffer for the item_overview_loan_offer layout, and
 * offers static factories that inflate that layout or attach to an existing view. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated variants.
 * Those variants call inflateInternal or bind with R.layout.item_overview_loan_offer. Subclasses
 * implement setItem, which stores the offer that getItem returns.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer;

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

public abstract class ItemOverviewLoanOfferBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the views the subclass
   * found.
   */
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtLoanName;

  @NonNull
  public final MaterialTextView txtPaymentName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSizer;

  /**
   * Written by the subclass's setItem. getItem returns null until an item is set.
   */
  @Bindable
  protected LoanOffer mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemOverviewLoanOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtLoanName, MaterialTextView txtPaymentName,
      View viewBg, View viewSizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtLoanName = txtLoanName;
    this.txtPaymentName = txtPaymentName;
    this.viewBg = viewBg;
    this.viewSizer = viewSizer;
  }

  public abstract void setItem(@Nullable LoanOffer item);

  @Nullable
  public LoanOffer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_overview_loan_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.item_overview_loan_offer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_overview_loan_offer, instead of inflating a
   * new one.
   */
  public static ItemOverviewLoanOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewLoanOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOverviewLoanOfferBinding)bind(component, view, R.layout.item_overview_loan_offer);
  }
}
