/*
 * Declares the binding type for the fragment_ria_order_detail layout: it holds final references to
 * the layout's views and one bindable order value, and gives static ways to inflate the layout or
 * wrap a view already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Filling the views is left to the subclass, which implements setOrder; getOrder only returns the
 * stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRiaOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvFromInfo;

  @NonNull
  public final ProfileImageView ivProfile;

  /**
   * Unlike the other fields this is the binding of an included layout, not a View, so the views
   * inside that layout are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccount;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View seperator;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final StatusInfoView statusInfoView;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityTitle;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryTitle;

  @NonNull
  public final MaterialTextView tvDetailsTitle;

  @NonNull
  public final MaterialTextView tvDetailsValue;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvOrderDate;

  @NonNull
  public final MaterialTextView tvOrderDateTitle;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvOrderIdTitle;

  @Bindable
  protected RiaOrderDetailDomain mOrder;

  /**
   * _localFieldCount tells the base class how many observed objects to track. Many parameters
   * share the MaterialTextView type, so the caller must pass views in exactly this order; swapping
   * two would compile and silently show data in the wrong view.
   */
  protected FragmentRiaOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvFromInfo, ProfileImageView ivProfile, LayoutErrorSmallBinding layoutErrorAccount,
      SelectedAccountView selectedAccountView, View seperator, StageStepView stateProgressBar,
      StatusInfoView statusInfoView, MaterialTextView tvAccountTitle, MaterialTextView tvAmount,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvCity,
      MaterialTextView tvCityTitle, MaterialTextView tvCountry, MaterialTextView tvCountryTitle,
      MaterialTextView tvDetailsTitle, MaterialTextView tvDetailsValue, MaterialTextView tvFromTitle,
      MaterialTextView tvName, MaterialTextView tvOrderDate, MaterialTextView tvOrderDateTitle,
      MaterialTextView tvOrderId, MaterialTextView tvOrderIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFromInfo = cvFromInfo;
    this.ivProfile = ivProfile;
    this.layoutErrorAccount = layoutErrorAccount;
    this.selectedAccountView = selectedAccountView;
    this.seperator = seperator;
    this.stateProgressBar = stateProgressBar;
    this.statusInfoView = statusInfoView;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsValue = tvDetailsValue;
    this.tvFromTitle = tvFromTitle;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
  }

  /**
   * Implementations store the value in mOrder and schedule a rebind rather than writing the views
   * at once.
   */
  public abstract void setOrder(@Nullable RiaOrderDetailDomain order);

  @Nullable
  public RiaOrderDetailDomain getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<FragmentRiaOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_ria_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRiaOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_ria_order_detail, null, false, component);
  }

  public static FragmentRiaOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_ria_order_detail, since the layout id
    // picks the binding class.
    return (FragmentRiaOrderDetailBinding)bind(component, view, R.layout.fragment_ria_order_detail);
  }
}
