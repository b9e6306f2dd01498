/*
 * Connects the item_navigation_configuration layout to typed references for two AppButtons, a
 * Guideline and two text views, plus one nullable InvestmentPosition variable. inflate builds the
 * layout, and bind wraps a view that is already inflated. The shorter overloads supply
 * DataBindingUtil's default component to the deprecated overloads that call ViewDataBinding. The
 * subclass applies the position to the views after setItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.InvestmentPosition;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNavigationConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddFund;

  @NonNull
  public final AppButton btnWithdraw;

  /**
   * guide is found by its id rather than a binding tag, and no value is bound to it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final MaterialTextView txtBalance;

  @NonNull
  public final MaterialTextView txtMyBalance;

  /**
   * The last value given to setItem. It is null until set, and getItem reads it back.
   */
  @Bindable
  protected InvestmentPosition mItem;

  protected ItemNavigationConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAddFund, AppButton btnWithdraw, Guideline guide,
      MaterialTextView txtBalance, MaterialTextView txtMyBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFund = btnAddFund;
    this.btnWithdraw = btnWithdraw;
    this.guide = guide;
    this.txtBalance = txtBalance;
    this.txtMyBalance = txtMyBalance;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules executeBindings instead of
   * updating the views directly.
   */
  public abstract void setItem(@Nullable InvestmentPosition item);

  @Nullable
  public InvestmentPosition getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNavigationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNavigationConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false returns the view unattached, so the caller decides when to add it
    // to a parent.
    return ViewDataBinding.<ItemNavigationConfigurationBinding>inflateInternal(inflater, R.layout.item_navigation_configuration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNavigationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationConfigurationBinding>inflateInternal(inflater, R.layout.item_navigation_configuration, null, false, component);
  }

  @Deprecated
  public static ItemNavigationConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so the view must come from
    // item_navigation_configuration.
    return (ItemNavigationConfigurationBinding)bind(component, view, R.layout.item_navigation_configuration);
  }
}
