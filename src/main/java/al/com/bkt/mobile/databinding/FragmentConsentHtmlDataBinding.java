/*
 * Declares the binding contract for the consent HTML data layout. It exposes an included large
 * error layout binding, a Lottie progress animation and a WebView, and holds the error state and
 * loading flag, whose setters a subclass implements. Static factories cover
 * fragment_consent_html_data: the inflate overloads end in inflateInternal, and the bind overloads
 * cast the base bind result for a view that is already inflated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConsentHtmlDataBinding extends ViewDataBinding {
  /**
   * This is the binding of the included error layout rather than a view.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorConsentDetail;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  /**
   * The WebView is taken from the layout; nothing here loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stored only by the subclass setters; the getters return null until a setter has run.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Receives the views the subclass located, plus the number of observed local fields.
   */
  protected FragmentConsentHtmlDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorConsentDetail,
      LottieAnimationView nonBlockingProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorConsentDetail = layoutErrorConsentDetail;
    this.nonBlockingProgress = nonBlockingProgress;
    this.webView = webView;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant that the first inflate overload reaches.
    return ViewDataBinding.<FragmentConsentHtmlDataBinding>inflateInternal(inflater, R.layout.fragment_consent_html_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentConsentHtmlDataBinding>inflateInternal(inflater, R.layout.fragment_consent_html_data, null, false, component);
  }

  public static FragmentConsentHtmlDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentHtmlDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_consent_html_data.
    return (FragmentConsentHtmlDataBinding) bind(component, view, R.layout.fragment_consent_html_data);
  }
}
