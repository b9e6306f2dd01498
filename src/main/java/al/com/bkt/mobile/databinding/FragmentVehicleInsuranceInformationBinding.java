/*
 * Holds typed references to the views of the vehicle insurance information layout plus three
 * bindable variables (a cities error state, an identity-server flag and the screen's view model),
 * and provides static factories that either inflate that layout or attach to an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_vehicle_insurance_information, so the object returned is the concrete subclass
 * the data binding library maps to that layout. The variable setters are abstract, leaving storage
 * and view refresh to that subclass, while the getters here only read the protected fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentVehicleInsuranceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LottieAnimationView cityProgress;

  @NonNull
  public final DropDownPickerView dropDownCity;

  @NonNull
  public final AppTextField etAddress;

  @NonNull
  public final AppTextField etPhone;

  @NonNull
  public final AppTextField etPostalCode;

  @NonNull
  public final Group groupExtraInformation;

  @NonNull
  public final AppCompatImageView ivSelectFromContact;

  /**
   * Not a view but the binding of an included error layout, so its own views are reached through
   * this field.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCity;

  /**
   * These three fields share one binding type because the same owner-information layout is
   * included three times; each instance binds its own copy of the views.
   */
  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutFirstUserInfo;

  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutOwnerInfo;

  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutSecondUserInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchMaterial swOwnerIsInsuredPerson;

  @NonNull
  public final SwitchMaterial swSecondUserOnVehicle;

  @NonNull
  public final MaterialTextView tvPhoneNumberPrefix;

  @NonNull
  public final MaterialTextView tvPhoneNumberTitle;

  @NonNull
  public final MaterialTextView tvTitleCity;

  /**
   * Stays null until setCitiesErrorViewState runs, because the constructor never assigns the
   * bindable fields; getters return null before the first set.
   */
  @Bindable
  protected ErrorViewState mCitiesErrorViewState;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so a change to its value can be
   * observed by the binding without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIdentityServerUp;

  @Bindable
  protected VehicleInsuranceInformationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already resolved, and each is stored once in a final field.
   */
  protected FragmentVehicleInsuranceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LottieAnimationView cityProgress,
      DropDownPickerView dropDownCity, AppTextField etAddress, AppTextField etPhone,
      AppTextField etPostalCode, Group groupExtraInformation, AppCompatImageView ivSelectFromContact,
      LayoutErrorSmallBinding layoutErrorCity, LayoutVehicleOwnerInformationBinding layoutFirstUserInfo,
      LayoutVehicleOwnerInformationBinding layoutOwnerInfo,
      LayoutVehicleOwnerInformationBinding layoutSecondUserInfo, NestedScrollView nestedScrollView,
      SwitchMaterial swOwnerIsInsuredPerson, SwitchMaterial swSecondUserOnVehicle,
      MaterialTextView tvPhoneNumberPrefix, MaterialTextView tvPhoneNumberTitle,
      MaterialTextView tvTitleCity) {
    // Must be the first statement, so the base class registers the root and listener slots before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cityProgress = cityProgress;
    this.dropDownCity = dropDownCity;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.groupExtraInformation = groupExtraInformation;
    this.ivSelectFromContact = ivSelectFromContact;
    this.layoutErrorCity = layoutErrorCity;
    this.layoutFirstUserInfo = layoutFirstUserInfo;
    this.layoutOwnerInfo = layoutOwnerInfo;
    this.layoutSecondUserInfo = layoutSecondUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.swOwnerIsInsuredPerson = swOwnerIsInsuredPerson;
    this.swSecondUserOnVehicle = swSecondUserOnVehicle;
    this.tvPhoneNumberPrefix = tvPhoneNumberPrefix;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitleCity = tvTitleCity;
  }

  public abstract void setCitiesErrorViewState(@Nullable ErrorViewState citiesErrorViewState);

  @Nullable
  public ErrorViewState getCitiesErrorViewState() {
    return mCitiesErrorViewState;
  }

  public abstract void setIdentityServerUp(@Nullable ObservableBoolean identityServerUp);

  @Nullable
  public ObservableBoolean getIdentityServerUp() {
    return mIdentityServerUp;
  }

  public abstract void setVm(@Nullable VehicleInsuranceInformationViewModel vm);

  @Nullable
  public VehicleInsuranceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the inflated root view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FragmentVehicleInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so params from the layout's root tag are
    // not resolved against a container and the caller must attach the view itself.
    return ViewDataBinding.<FragmentVehicleInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance_information, null, false, component);
  }

  public static FragmentVehicleInsuranceInformationBinding bind(@NonNull View view) {
    // Wraps a view that already exists, such as a fragment's view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this same layout, since the library picks the
    // binding class by the layout id passed here.
    return (FragmentVehicleInsuranceInformationBinding)bind(component, view, R.layout.fragment_vehicle_insurance_information);
  }
}
