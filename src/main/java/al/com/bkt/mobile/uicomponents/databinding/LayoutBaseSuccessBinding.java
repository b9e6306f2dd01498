/*
 * Abstract binding for layout_base_success that holds final, non-null references to the success
 * screen's views, set once by the concrete binding through the protected constructor. Callers get
 * an instance only through the static factories. The inflate overloads create the views from the
 * layout and bind them, while bind wraps a view already inflated from it. The overloads that take
 * no component fall back to DataBindingUtil's default component, and the deprecated ones let a
 * caller pass a component explicitly. Every inflate path ends in inflateInternal with the same
 * layout resource.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseSuccessBinding extends ViewDataBinding {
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
  public final com.google.android.material.textview.MaterialTextView tvWarningDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvWarningTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the concrete
   * binding passes 0. Each view argument must be the view meant for its field, because the
   * assignments below take them as given.
   */
  protected LayoutBaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionButtonContainer, al.com.bkt.mobile.uicomponents.AppButton appBtnPrimary, al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary, com.google.android.material.card.MaterialCardView cvWarningInfo, al.com.bkt.mobile.uicomponents.IllustrationView ivSuccess, ImageView ivWarningInfo, com.google.android.material.textview.MaterialTextView tvWarningDescription, com.google.android.material.textview.MaterialTextView tvWarningTitle, com.google.android.material.textview.MaterialTextView txtInfo) {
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
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every overload ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters for the inflated views and
    // attachToRoot decides whether they are added to it.
    return ViewDataBinding.<LayoutBaseSuccessBinding>inflateInternal(inflater, R.layout.layout_base_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the views detached, without layout parameters from
    // any parent.
    return ViewDataBinding.<LayoutBaseSuccessBinding>inflateInternal(inflater, R.layout.layout_base_success, null, false, component);
  }

  public static LayoutBaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_base_success hierarchy. A view from
    // another layout cannot be bound to this type.
    return (LayoutBaseSuccessBinding)bind(component, view, R.layout.layout_base_success);
  }
}
