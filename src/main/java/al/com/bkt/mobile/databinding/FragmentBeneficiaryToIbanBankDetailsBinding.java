/*
 * Gives typed access to the IBAN bank details layout's views as final fields. These are a next
 * button, bank and country cards, a SWIFT code field, and text views for bank name, street, city,
 * zip code and country with their headers and prefixes. The beneficiary view model is its one
 * bindable variable. Static inflate and bind methods build an instance from
 * fragment_beneficiary_to_iban_bank_details. The concrete subclass supplies setVm and decides how
 * the variable reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryToIbanBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final MaterialCardView cvBanks;

  @NonNull
  public final MaterialCardView cvCountries;

  @NonNull
  public final AppTextField etSwiftCode;

  @NonNull
  public final MaterialTextView tvAddressPrefix;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView tvBankNameHeader;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityPrefix;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvInformation;

  @NonNull
  public final MaterialTextView tvStreet;

  @NonNull
  public final MaterialTextView tvZipCode;

  @NonNull
  public final MaterialTextView tvZipCodePrefix;

  /**
   * Set through setVm and read by getVm; assigning this protected field directly bypasses whatever
   * the subclass setter does.
   */
  @Bindable
  protected BeneficiaryViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields; each view
   * argument is stored unchanged in its final field.
   */
  protected FragmentBeneficiaryToIbanBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, MaterialCardView cvBanks,
      MaterialCardView cvCountries, AppTextField etSwiftCode, MaterialTextView tvAddressPrefix,
      MaterialTextView tvBankName, MaterialTextView tvBankNameHeader, MaterialTextView tvCity,
      MaterialTextView tvCityPrefix, MaterialTextView tvCountry, MaterialTextView tvCountryHeader,
      MaterialTextView tvInformation, MaterialTextView tvStreet, MaterialTextView tvZipCode,
      MaterialTextView tvZipCodePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvBanks = cvBanks;
    this.cvCountries = cvCountries;
    this.etSwiftCode = etSwiftCode;
    this.tvAddressPrefix = tvAddressPrefix;
    this.tvBankName = tvBankName;
    this.tvBankNameHeader = tvBankNameHeader;
    this.tvCity = tvCity;
    this.tvCityPrefix = tvCityPrefix;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvInformation = tvInformation;
    this.tvStreet = tvStreet;
    this.tvZipCode = tvZipCode;
    this.tvZipCodePrefix = tvZipCodePrefix;
  }

  /**
   * Null is accepted; the effect of setting the view model is defined by the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable BeneficiaryViewModel vm);

  @Nullable
  public BeneficiaryViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent and without attaching, using the default component, so no parent
   * layout parameters apply to the root.
   */
  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying parent lets its layout parameters apply to the root; the root is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which returns the binding instance for that
    // layout.
    return ViewDataBinding.<FragmentBeneficiaryToIbanBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_iban_bank_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the variant above with no parent and attachToParent false.
    return ViewDataBinding.<FragmentBeneficiaryToIbanBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_iban_bank_details, null, false, component);
  }

  /**
   * For a view already inflated from fragment_beneficiary_to_iban_bank_details, using the default
   * component.
   */
  public static FragmentBeneficiaryToIbanBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryToIbanBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout's id, and its result is cast to this type.
    return (FragmentBeneficiaryToIbanBankDetailsBinding)bind(component, view, R.layout.fragment_beneficiary_to_iban_bank_details);
  }
}
