/*
 * Holds typed references to the six views of the dialog_bottom_sheet_confirm layout, among them
 * two AppButtons and a LottieAnimationView. It offers static ways to inflate that layout or bind a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, which go through ViewDataBinding. A
 * subclass such as DialogBottomSheetConfirmBindingImpl supplies the views through the protected
 * constructor.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is fixed once construction ends.
   */
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnConfirm;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView imgPaymentDate;

  @NonNull
  public final TextView txtDateInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * The first three arguments go to ViewDataBinding. The six views follow in the same order as the
   * fields.
   */
  protected DialogBottomSheetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton appBtnConfirm, al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary, ImageView btnClose, com.airbnb.lottie.LottieAnimationView imgPaymentDate, TextView txtDateInfo, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnConfirm = appBtnConfirm;
    this.appBtnTertiary = appBtnTertiary;
    this.btnClose = btnClose;
    this.imgPaymentDate = imgPaymentDate;
    this.txtDateInfo = txtDateInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. With a null root, nothing is
    // attached.
    return ViewDataBinding.<DialogBottomSheetConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, placing the returned root is up to the caller.
    return ViewDataBinding.<DialogBottomSheetConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm, null, false, component);
  }

  public static DialogBottomSheetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view under this layout's id and casts the result, so view must come from this layout.
    return (DialogBottomSheetConfirmBinding)bind(component, view, R.layout.dialog_bottom_sheet_confirm);
  }
}
