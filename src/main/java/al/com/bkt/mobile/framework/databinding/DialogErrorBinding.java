/*
 * Typed references to the icon, title and description views of dialog_error, plus static inflate
 * and bind helpers. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the dialog_error layout id. The helpers without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Instances come only through these helpers, because the
 * constructor is protected.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The error dialog: icon, title and message.
 */
public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The subclass passes in the views it found. The parent keeps the local field count.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivErrorIcon, TextView tvErrorDescription, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root so that layout parameters can be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and without attaching it to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  /**
   * The view must be the root of a dialog_error layout, since the result is cast to this type.
   */
  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
