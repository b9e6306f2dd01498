/*
 * Exposes the views of the success layout to code as final fields. The layout declares no binding
 * variables, so there is no setter, and screen code must fill the illustration, info text, warning
 * card and buttons itself. Instances come from inflate or bind, which pass R.layout.layout_success
 * to the data binding library; LayoutSuccessBindingImpl supplies the views to the constructor.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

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

/**
 * The success screen: illustration with title and text, info, warning card, action buttons and the primary and tertiary buttons.
 */
public abstract class LayoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnPrimary;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvWarningInfo;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.IllustrationView ivSuccess;

  @NonNull
  public final ImageView ivWarningInfo;

  @NonNull
  public final TextView tvWarningDescription;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView txtInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0.
   */
  protected LayoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionButtonContainer, al.com.bkt.mobile.uicomponents.AppButton appBtnPrimary, al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary, com.google.android.material.card.MaterialCardView cvWarningInfo, al.com.bkt.mobile.uicomponents.IllustrationView ivSuccess, ImageView ivWarningInfo, TextView tvWarningDescription, TextView tvWarningTitle, TextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.appBtnPrimary = appBtnPrimary;
    this.appBtnTertiary = appBtnTertiary;
    this.cvWarningInfo = cvWarningInfo;
    this.ivSuccess = ivSuccess;
    this.ivWarningInfo = ivWarningInfo;
    this.tvWarningDescription = tvWarningDescription;
    this.tvWarningTitle = tvWarningTitle;
    this.txtInfo = txtInfo;
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. The deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSuccessBinding>inflateInternal(inflater, R.layout.layout_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are dropped until the
    // view is added to one.
    return ViewDataBinding.<LayoutSuccessBinding>inflateInternal(inflater, R.layout.layout_success, null, false, component);
  }

  public static LayoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_success inflation.
    return (LayoutSuccessBinding)bind(component, view, R.layout.layout_success);
  }
}
