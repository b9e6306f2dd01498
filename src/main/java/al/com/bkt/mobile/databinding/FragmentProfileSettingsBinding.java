/*
 * Declares the typed view handles and the two bindable variables for the profile settings layout,
 * plus static factories that inflate the layout or bind an existing view. A subclass passes every
 * view reference once through the constructor, and each is final. The subclass also implements the
 * setters for an ErrorViewState and a ProfileSettingsViewModel. Callers get an instance from
 * inflate or bind, then set the variables; the getters only return the last stored values. The
 * non-deprecated factories pass the default component from DataBindingUtil.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.ListCardButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Abstract because the variable setters, and whatever rebinding they cause, are left to a
 * subclass. This class only holds views and variable values.
 */
public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references. Constraints
   * placed on it follow whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Barrier barrierEmail;

  @NonNull
  public final ListCardButton btnChangePassword;

  @NonNull
  public final ListCardButton btnFaq;

  @NonNull
  public final AppButton btnLogout;

  @NonNull
  public final ListCardButton btnNotifications;

  @NonNull
  public final ListCardButton btnSoftOtp;

  @NonNull
  public final ListCardButton btnTerms;

  @NonNull
  public final AppCheckbox cbUsePhotoInTransactionDetails;

  @NonNull
  public final ConstraintLayout clEmail;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once, so these
   * three fields toggle several views with one call.
   */
  @NonNull
  public final Group groupApplicationSettings;

  @NonNull
  public final Group groupNoClickableAddress;

  @NonNull
  public final Group groupNoClickableEmail;

  @NonNull
  public final ImageView icFingerprint;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmailEdit;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  @NonNull
  public final KeyValueLabel kvlCustomerNumber;

  /**
   * This is the binding object of an included layout, not a view. The included layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorProfile;

  @NonNull
  public final LinearLayout llBiometricLogin;

  @NonNull
  public final LinearLayout llRememberMe;

  @NonNull
  public final LinearLayout llSmartfnpLogin;

  @NonNull
  public final LinearLayout llSoftOtpActivate;

  @NonNull
  public final LottieAnimationView profileImageProgress;

  @NonNull
  public final ConstraintLayout profileInformationContainer;

  @NonNull
  public final LottieAnimationView profileInformationProgress;

  @NonNull
  public final SwitchMaterial swBiometricLogin;

  @NonNull
  public final SwitchMaterial swRememberMe;

  @NonNull
  public final SwitchMaterial swSmartFnpLogin;

  @NonNull
  public final SwitchMaterial swSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressNoClickable;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  @NonNull
  public final MaterialTextView tvAddressTitleNoClickable;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvApplicationSettingsTitle;

  @NonNull
  public final MaterialTextView tvEmailText;

  @NonNull
  public final MaterialTextView tvEmailTextNoClickable;

  @NonNull
  public final MaterialTextView tvEmailTitle;

  @NonNull
  public final MaterialTextView tvEmailTitleNoClickable;

  @NonNull
  public final MaterialTextView tvHelpTitle;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileNumber;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvRememberMe;

  @NonNull
  public final MaterialTextView tvSecurityTitle;

  @NonNull
  public final MaterialTextView tvSignInWithBiometric;

  @NonNull
  public final MaterialTextView tvSignInWithSmartFnp;

  @NonNull
  public final MaterialTextView tvSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Bindable gives each property an id in the BR class so a change can be announced by name. The
   * values are written by the subclass setters, not here.
   */
  @Bindable
  protected ErrorViewState mProfileErrorViewState;

  @Bindable
  protected ProfileSettingsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * remaining arguments are the views, each stored once.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierAddress, Barrier barrierEmail, ListCardButton btnChangePassword,
      ListCardButton btnFaq, AppButton btnLogout, ListCardButton btnNotifications,
      ListCardButton btnSoftOtp, ListCardButton btnTerms, AppCheckbox cbUsePhotoInTransactionDetails,
      ConstraintLayout clEmail, Group groupApplicationSettings, Group groupNoClickableAddress,
      Group groupNoClickableEmail, ImageView icFingerprint, ImageView ivEdit, ImageView ivEmailEdit,
      ProfileImageViewWithDropShadow ivProfileImage, KeyValueLabel kvlCustomerNumber,
      LayoutErrorSmallBinding layoutErrorProfile, LinearLayout llBiometricLogin,
      LinearLayout llRememberMe, LinearLayout llSmartfnpLogin, LinearLayout llSoftOtpActivate,
      LottieAnimationView profileImageProgress, ConstraintLayout profileInformationContainer,
      LottieAnimationView profileInformationProgress, SwitchMaterial swBiometricLogin,
      SwitchMaterial swRememberMe, SwitchMaterial swSmartFnpLogin, SwitchMaterial swSoftOtpActivate,
      MaterialTextView tvAddress, MaterialTextView tvAddressNoClickable, MaterialTextView tvAddressTitle,
      MaterialTextView tvAddressTitleNoClickable, MaterialTextView tvAppVersion,
      MaterialTextView tvApplicationSettingsTitle, MaterialTextView tvEmailText,
      MaterialTextView tvEmailTextNoClickable, MaterialTextView tvEmailTitle,
      MaterialTextView tvEmailTitleNoClickable, MaterialTextView tvHelpTitle,
      MaterialTextView tvMobile, MaterialTextView tvMobileNumber,
      MaterialTextView tvProfileInformationTitle, MaterialTextView tvRememberMe,
      MaterialTextView tvSecurityTitle, MaterialTextView tvSignInWithBiometric,
      MaterialTextView tvSignInWithSmartFnp, MaterialTextView tvSoftOtpActivate,
      MaterialTextView tvUserName) {
    // The base constructor runs before any field is stored. Because the view fields are final, the
    // bound hierarchy cannot be swapped for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierAddress = barrierAddress;
    this.barrierEmail = barrierEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnFaq = btnFaq;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnSoftOtp = btnSoftOtp;
    this.btnTerms = btnTerms;
    this.cbUsePhotoInTransactionDetails = cbUsePhotoInTransactionDetails;
    this.clEmail = clEmail;
    this.groupApplicationSettings = groupApplicationSettings;
    this.groupNoClickableAddress = groupNoClickableAddress;
    this.groupNoClickableEmail = groupNoClickableEmail;
    this.icFingerprint = icFingerprint;
    this.ivEdit = ivEdit;
    this.ivEmailEdit = ivEmailEdit;
    this.ivProfileImage = ivProfileImage;
    this.kvlCustomerNumber = kvlCustomerNumber;
    this.layoutErrorProfile = layoutErrorProfile;
    this.llBiometricLogin = llBiometricLogin;
    this.llRememberMe = llRememberMe;
    this.llSmartfnpLogin = llSmartfnpLogin;
    this.llSoftOtpActivate = llSoftOtpActivate;
    this.profileImageProgress = profileImageProgress;
    this.profileInformationContainer = profileInformationContainer;
    this.profileInformationProgress = profileInformationProgress;
    this.swBiometricLogin = swBiometricLogin;
    this.swRememberMe = swRememberMe;
    this.swSmartFnpLogin = swSmartFnpLogin;
    this.swSoftOtpActivate = swSoftOtpActivate;
    this.tvAddress = tvAddress;
    this.tvAddressNoClickable = tvAddressNoClickable;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressTitleNoClickable = tvAddressTitleNoClickable;
    this.tvAppVersion = tvAppVersion;
    this.tvApplicationSettingsTitle = tvApplicationSettingsTitle;
    this.tvEmailText = tvEmailText;
    this.tvEmailTextNoClickable = tvEmailTextNoClickable;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailTitleNoClickable = tvEmailTitleNoClickable;
    this.tvHelpTitle = tvHelpTitle;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvRememberMe = tvRememberMe;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSignInWithBiometric = tvSignInWithBiometric;
    this.tvSignInWithSmartFnp = tvSignInWithSmartFnp;
    this.tvSoftOtpActivate = tvSoftOtpActivate;
    this.tvUserName = tvUserName;
  }

  /**
   * Accepts null. What the layout shows for each state is decided by the subclass implementation.
   */
  public abstract void setProfileErrorViewState(@Nullable ErrorViewState profileErrorViewState);

  @Nullable
  public ErrorViewState getProfileErrorViewState() {
    // Returns the value last stored by the setter, or null if it was never set.
    return mProfileErrorViewState;
  }

  /**
   * Accepts null. The subclass stores the model and decides which views depend on it.
   */
  public abstract void setVm(@Nullable ProfileSettingsViewModel vm);

  @Nullable
  public ProfileSettingsViewModel getVm() {
    // Returns the model last stored by setVm, or null before the first call.
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false uses
   * root only to build layout params.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_settings and returns the binding already typed as
    // this class. A caller-supplied component replaces the default one.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent. With a null root, LayoutInflater does not turn the root view's
    // layout_ attributes into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout, such as a fragment's root. It builds a
   * binding over the existing views instead of inflating new ones.
   */
  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // that class is a subclass of this one.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
