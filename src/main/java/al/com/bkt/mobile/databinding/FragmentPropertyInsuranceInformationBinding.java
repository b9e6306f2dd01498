/*
 * Declares the typed view fields and bindable variables for the property insurance information
 * layout, along with the static inflate and bind factories that produce a binding for it. A
 * concrete subclass implements setVm and setCitiesErrorViewState; the getters here only return
 * what was last stored in the protected fields. The shorter inflate and bind overloads fill in the
 * default binding component and delegate to the deprecated forms. Those forms do the real work for
 * R.layout.fragment_property_insurance_information.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPropertyInsuranceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LottieAnimationView cityProgress;

  @NonNull
  public final DropDownPickerView dropDownCity;

  @NonNull
  public final DropDownPickerView dropDownGender;

  @NonNull
  public final AppTextField etAdministrativeZone;

  @NonNull
  public final AppTextField etCadastralZoneNo;

  @NonNull
  public final AppTextField etOwnerAddress;

  @NonNull
  public final AppTextField etOwnerPlace;

  @NonNull
  public final AppTextField etPropertyAddress;

  @NonNull
  public final AppTextField etPropertyBuiltYear;

  @NonNull
  public final AppTextField etPropertyNumber;

  @NonNull
  public final Group inputGroupAl;

  @NonNull
  public final Group inputGroupKs;

  /**
   * Holds the binding object of an included layout rather than a view, so the error layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCity;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView tvTitleCity;

  @NonNull
  public final MaterialTextView tvTitleGender;

  @Bindable
  protected ErrorViewState mCitiesErrorViewState;

  /**
   * Written by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected PropertyInsuranceInformationViewModel mVm;

  protected FragmentPropertyInsuranceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LottieAnimationView cityProgress,
      DropDownPickerView dropDownCity, DropDownPickerView dropDownGender,
      AppTextField etAdministrativeZone, AppTextField etCadastralZoneNo,
      AppTextField etOwnerAddress, AppTextField etOwnerPlace, AppTextField etPropertyAddress,
      AppTextField etPropertyBuiltYear, AppTextField etPropertyNumber, Group inputGroupAl,
      Group inputGroupKs, LayoutErrorSmallBinding layoutErrorCity, NestedScrollView nestedScrollView,
      MaterialTextView tvTitleCity, MaterialTextView tvTitleGender) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
    // the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cityProgress = cityProgress;
    this.dropDownCity = dropDownCity;
    this.dropDownGender = dropDownGender;
    this.etAdministrativeZone = etAdministrativeZone;
    this.etCadastralZoneNo = etCadastralZoneNo;
    this.etOwnerAddress = etOwnerAddress;
    this.etOwnerPlace = etOwnerPlace;
    this.etPropertyAddress = etPropertyAddress;
    this.etPropertyBuiltYear = etPropertyBuiltYear;
    this.etPropertyNumber = etPropertyNumber;
    this.inputGroupAl = inputGroupAl;
    this.inputGroupKs = inputGroupKs;
    this.layoutErrorCity = layoutErrorCity;
    this.nestedScrollView = nestedScrollView;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleGender = tvTitleGender;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mCitiesErrorViewState.
   */
  public abstract void setCitiesErrorViewState(@Nullable ErrorViewState citiesErrorViewState);

  @Nullable
  public ErrorViewState getCitiesErrorViewState() {
    // Returns null until a state has been set.
    return mCitiesErrorViewState;
  }

  public abstract void setVm(@Nullable PropertyInsuranceInformationViewModel vm);

  @Nullable
  public PropertyInsuranceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the deprecated form below does by passing
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds its binding; component may be null.
    return ViewDataBinding.<FragmentPropertyInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_property_insurance_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_property_insurance_information, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentPropertyInsuranceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyInsuranceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_property_insurance_information.
    return (FragmentPropertyInsuranceInformationBinding)bind(component, view, R.layout.fragment_property_insurance_information);
  }
}
