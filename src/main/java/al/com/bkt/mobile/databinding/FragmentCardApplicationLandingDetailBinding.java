/*
 * Declares the typed view fields and the bindable data variable for the landing detail layout,
 * together with static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in the base class with the same layout resource, and the shorter overloads supply the
 * default binding component. The view fields are filled once by the subclass constructor. Data
 * changes go through the abstract setData, whose implementation decides when and how the views are
 * refreshed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCardApplicationLandingDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final AppButton btnOrder;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final MaterialTextView tvCardHolder;

  @NonNull
  public final ViewPager2 vpCardApplication;

  @Bindable
  protected CreditCardApplicationDomainData mData;

  /**
   * The view references come from the subclass, which maps them from the inflated layout;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentCardApplicationLandingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTopCurved, AppButton btnOrder, GaussianTabView gaussianTabView,
      ImageView ivCardImage, MaterialTextView tvCardHolder, ViewPager2 vpCardApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnOrder = btnOrder;
    this.gaussianTabView = gaussianTabView;
    this.ivCardImage = ivCardImage;
    this.tvCardHolder = tvCardHolder;
    this.vpCardApplication = vpCardApplication;
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable CreditCardApplicationDomainData data);

  @Nullable
  public CreditCardApplicationDomainData getData() {
    return mData;
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows the usual LayoutInflater rule of
    // adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating here creates the concrete binding for this layout resource and returns it cast to
    // this type.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail, null, false, component);
  }

  public static FragmentCardApplicationLandingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardApplicationLandingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the lookup is made with this layout
    // resource.
    return (FragmentCardApplicationLandingDetailBinding)bind(component, view, R.layout.fragment_card_application_landing_detail);
  }
}
