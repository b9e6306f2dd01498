/*
 * Typed references to the four views of bottom_sheet_connection_lost, plus static ways to inflate
 * or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in ViewDataBinding.bind, always with this layout's resource id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view references
 * arrive through the protected constructor, so callers obtain instances only through these static
 * methods.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Shown while the device is offline, with a button to the network settings.
 */
public abstract class BottomSheetConnectionLostBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGoSettings;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivAnimation;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes views already located by the subclass. The local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected BottomSheetConnectionLostBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnGoSettings, com.airbnb.lottie.LottieAnimationView ivAnimation, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSettings = btnGoSettings;
    this.ivAnimation = ivAnimation;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Use this one when a parent is known, so that layout parameters can be taken from root.
   */
  @NonNull
  public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConnectionLostBinding>inflateInternal(inflater, R.layout.bottom_sheet_connection_lost, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is inflated with a null root and attachToRoot false.
   */
  @NonNull
  public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConnectionLostBinding>inflateInternal(inflater, R.layout.bottom_sheet_connection_lost, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_connection_lost layout. bind casts the result to
   * this type.
   */
  public static BottomSheetConnectionLostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConnectionLostBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetConnectionLostBinding)bind(component, view, R.layout.bottom_sheet_connection_lost);
  }
}
