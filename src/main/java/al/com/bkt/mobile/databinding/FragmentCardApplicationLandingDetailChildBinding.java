/*
 * Declares the views of the landing detail child layout (an included error layout, a non-blocking
 * progress animation and a web view) along with two bindable variables, an error view state and a
 * progress flag. All of the static inflate and bind overloads resolve to the same layout resource
 * in the base class, and the shorter ones supply the default component. Subclasses fill the view
 * fields in their constructor and implement the two abstract setters, which store the values and
 * schedule a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentCardApplicationLandingDetailChildBinding extends ViewDataBinding {
  /**
   * The included error layout is held as its own binding rather than a plain view, so it can be
   * given its own variables.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorView;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * A boxed Boolean, so it may be null; the subclass unboxes a null progress as false when
   * binding.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * The view references come from the subclass, which maps them from the inflated layout, and
   * _localFieldCount sets how many observed fields the base class tracks.
   */
  protected FragmentCardApplicationLandingDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorMediumBinding layoutErrorView,
      LottieAnimationView nonBlockingProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorView = layoutErrorView;
    this.nonBlockingProgress = nonBlockingProgress;
    this.webView = webView;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to this layout's own root view.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail_child, null, false, component);
  }

  public static FragmentCardApplicationLandingDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardApplicationLandingDetailChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the lookup is made with this layout
    // resource.
    return (FragmentCardApplicationLandingDetailChildBinding)bind(component, view, R.layout.fragment_card_application_landing_detail_child);
  }
}
