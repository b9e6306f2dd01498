/*
 * Declares the binding contract for the consent dynamic data layout. It exposes an included large
 * error layout binding, a Lottie progress animation and a RecyclerView, and holds the error state
 * and loading flag, whose setters a subclass implements. Every inflate overload reaches
 * inflateInternal with fragment_consent_dynamic_data, and the bind overloads wrap a view of that
 * layout that is already inflated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConsentDynamicDataBinding extends ViewDataBinding {
  /**
   * This is the binding of the included error layout, not a view; the subclass forwards the error
   * state and lifecycle owner to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorConsentDetail;

  /**
   * The subclass shows this animation only while loading and not in error.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  /**
   * The subclass ties this list's visibility to the loading and error state; no adapter is set
   * here.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Filled only by the subclass setters; the getters return null until a setter has run.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Takes the views and included binding the subclass located, plus the count of observed local
   * fields.
   */
  protected FragmentConsentDynamicDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorConsentDetail,
      LottieAnimationView nonBlockingProgress, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorConsentDetail = layoutErrorConsentDetail;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvData = rvData;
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
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the other overloads pass the
    // default component.
    return ViewDataBinding.<FragmentConsentDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_consent_dynamic_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentConsentDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_consent_dynamic_data, null, false, component);
  }

  public static FragmentConsentDynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentDynamicDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_consent_dynamic_data.
    return (FragmentConsentDynamicDataBinding) bind(component, view, R.layout.fragment_consent_dynamic_data);
  }
}
