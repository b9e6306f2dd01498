/*
 * Declares the binding contract for the consent detail layout. It exposes the action button and
 * the fragment container view, and holds three bindable variables: the error state, the loading
 * flag and the button-active flag. A subclass implements the setters for these variables. Static
 * factories are also provided: every inflate overload ends in inflateInternal with
 * fragment_consent_detail, and the bind overloads cast the base bind result for a view that is
 * already inflated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentConsentDetailBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's visibility from all three variables.
   */
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Only the subclass setters store these variables, so the getters below return null until a
   * setter has run.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  @Bindable
  protected ObservableBoolean mButtonActive;

  /**
   * Takes the views the subclass found in the inflated hierarchy; _localFieldCount is how many
   * observable variables the subclass tracks.
   */
  protected FragmentConsentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAction, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.fragmentContainer = fragmentContainer;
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

  public abstract void setButtonActive(@Nullable ObservableBoolean buttonActive);

  @Nullable
  public ObservableBoolean getButtonActive() {
    return mButtonActive;
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentConsentDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_detail, null, false, component);
  }

  public static FragmentConsentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_consent_detail.
    return (FragmentConsentDetailBinding) bind(component, view, R.layout.fragment_consent_detail);
  }
}
