/*
 * Typed references to the five views of layout_error_large and the ErrorViewState they show, plus
 * static inflate and bind helpers that all reach ViewDataBinding with this layout's id. Storing
 * the state is left to the abstract setter, which the subclass implements so that it also
 * schedules the views to refresh. Helpers without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The error state of a list or section: icon, title and message from the ErrorViewState, and a retry action.
 */
public abstract class LayoutErrorLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivTryAgain;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTryAgain;

  @Bindable
  protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState;

  /**
   * The views arrive from the subclass, already located in the inflated hierarchy.
   */
  protected LayoutErrorLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivErrorIcon, ImageView ivTryAgain, TextView tvErrorDescription, TextView tvErrorTitle, com.google.android.material.textview.MaterialTextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.ivTryAgain = ivTryAgain;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Implementations store the state and request a rebind. null is accepted.
   */
  public abstract void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState);

  @Nullable
  public al.com.bkt.mobile.framework.viewstate.ErrorViewState getErrorViewState() {
    // Returns null until a state has been set.
    return mErrorViewState;
  }

  @NonNull
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets layout parameters be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorLargeBinding>inflateInternal(inflater, R.layout.layout_error_large, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorLargeBinding>inflateInternal(inflater, R.layout.layout_error_large, null, false, component);
  }

  /**
   * The view must be the root of layout_error_large, since the result is cast to this type.
   */
  public static LayoutErrorLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorLargeBinding)bind(component, view, R.layout.layout_error_large);
  }
}
