/*
 * Holds typed references to the five views of the dialog_bottom_add_liability layout and offers
 * static ways to inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, and those go through ViewDataBinding. A subclass such as
 * DialogBottomAddLiabilityBindingImpl hands in the views through the protected constructor.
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

public abstract class DialogBottomAddLiabilityBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and is set once in the constructor.
   */
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmount;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppTextField etAccountCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parent keeps the component and the root. _localFieldCount tells it how many fields it
   * observes.
   */
  protected DialogBottomAddLiabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton appBtnAdd, ImageView btnClose, al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmount, al.com.bkt.mobile.uicomponents.AppTextField etAccountCode, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnAdd = appBtnAdd;
    this.btnClose = btnClose;
    this.edtAmount = edtAmount;
    this.etAccountCode = etAccountCode;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only if attachToRoot is true. root may be null.
    return ViewDataBinding.<DialogBottomAddLiabilityBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_liability, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so adding the root to a hierarchy
    // is left to the caller.
    return ViewDataBinding.<DialogBottomAddLiabilityBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_liability, null, false, component);
  }

  public static DialogBottomAddLiabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAddLiabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's id. The cast assumes view came from this layout.
    return (DialogBottomAddLiabilityBinding)bind(component, view, R.layout.dialog_bottom_add_liability);
  }
}
