/*
 * Declares the typed holder for the fast login confirmation bottom sheet. It has nine public view
 * fields, each set once by the constructor, plus static factories that inflate
 * bottom_sheet_fast_login_confirmation or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetFastLoginConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDoNow;

  @NonNull
  public final AppButton btnLater;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView ivLogout;

  @NonNull
  public final LinearLayout llSmartfnpLogin;

  @NonNull
  public final SwitchMaterial swSmartFnpLogin;

  @NonNull
  public final MaterialTextView tvLoginFastInfo;

  @NonNull
  public final MaterialTextView tvSignInWithSmartFnp;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; the concrete
   * subclass passes 0.
   */
  protected BottomSheetFastLoginConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDoNow, AppButton btnLater, ImageView ivClose,
      LottieAnimationView ivLogout, LinearLayout llSmartfnpLogin, SwitchMaterial swSmartFnpLogin,
      MaterialTextView tvLoginFastInfo, MaterialTextView tvSignInWithSmartFnp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoNow = btnDoNow;
    this.btnLater = btnLater;
    this.ivClose = ivClose;
    this.ivLogout = ivLogout;
    this.llSmartfnpLogin = llSmartfnpLogin;
    this.swSmartFnpLogin = swSmartFnpLogin;
    this.tvLoginFastInfo = tvLoginFastInfo;
    this.tvSignInWithSmartFnp = tvSignInWithSmartFnp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetFastLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and attachToRoot false, so the caller
    // must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFastLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFastLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<BottomSheetFastLoginConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fast_login_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFastLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFastLoginConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fast_login_confirmation, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static BottomSheetFastLoginConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFastLoginConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetFastLoginConfirmationBinding)bind(component, view, R.layout.bottom_sheet_fast_login_confirmation);
  }
}
