/*
 * Gives typed access to the beneficiary address form's views as final fields. These are a next
 * button, city, mobile number, street and zip code fields, a country frame with its nested error
 * binding, and header texts. It also holds two bindable variables: the country picker error state
 * and the beneficiary view model. Static inflate and bind methods build an instance from
 * fragment_beneficiary_address. The abstract setters are left to a concrete subclass, which
 * decides whether setting a variable triggers a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final FrameLayout cvCountries;

  @NonNull
  public final AppTextField etCity;

  @NonNull
  public final AppTextField etMobileNo;

  @NonNull
  public final AppTextField etStreet;

  @NonNull
  public final AppTextField etZipCode;

  /**
   * A nested binding rather than a plain view, so the error layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutCountryPickerErrors;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  /**
   * Written through the abstract setter; assigning this protected field directly changes what the
   * getter returns without marking anything for rebind.
   */
  @Bindable
  protected ErrorViewState mCountryPickerErrorViewState;

  @Bindable
  protected BeneficiaryViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields the subclass
   * tracks; each view argument is stored unchanged.
   */
  protected FragmentBeneficiaryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, FrameLayout cvCountries, AppTextField etCity,
      AppTextField etMobileNo, AppTextField etStreet, AppTextField etZipCode,
      LayoutErrorSmallBinding layoutCountryPickerErrors, MaterialTextView tvAddress,
      MaterialTextView tvCountry, MaterialTextView tvCountryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvCountries = cvCountries;
    this.etCity = etCity;
    this.etMobileNo = etMobileNo;
    this.etStreet = etStreet;
    this.etZipCode = etZipCode;
    this.layoutCountryPickerErrors = layoutCountryPickerErrors;
    this.tvAddress = tvAddress;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
  }

  /**
   * Null is accepted; what a null state does to the views is decided by the implementing subclass.
   */
  public abstract void setCountryPickerErrorViewState(@Nullable ErrorViewState countryPickerErrorViewState);

  @Nullable
  public ErrorViewState getCountryPickerErrorViewState() {
    return mCountryPickerErrorViewState;
  }

  public abstract void setVm(@Nullable BeneficiaryViewModel vm);

  @Nullable
  public BeneficiaryViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, using the default component, so no parent
   * layout parameters apply to the root.
   */
  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying parent lets its layout parameters apply to the root; the root is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which returns the binding instance for that
    // layout.
    return ViewDataBinding.<FragmentBeneficiaryAddressBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_address, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryAddressBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_address, null, false, component);
  }

  /**
   * For a view already inflated from fragment_beneficiary_address; the result is cast to this
   * type.
   */
  public static FragmentBeneficiaryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeneficiaryAddressBinding)bind(component, view, R.layout.fragment_beneficiary_address);
  }
}
