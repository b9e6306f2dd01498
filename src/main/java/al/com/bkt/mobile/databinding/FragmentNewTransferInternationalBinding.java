/*
 * Declares the typed view handles and the two bindable variables for the international
 * new-transfer form layout, plus the static entry points that create or attach a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_new_transfer_international layout id, and bind casts the base bind result for that same
 * id. A concrete subclass supplies the views through the protected constructor and implements the
 * two setters, which fill mCountryPickerErrorViewState and mVm. Callers set those variables after
 * creating the binding so the next rebind can use them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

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

public abstract class FragmentNewTransferInternationalBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final FrameLayout cvCountries;

  @NonNull
  public final AppTextField etAccountNo;

  @NonNull
  public final IbanTextField etIban;

  @NonNull
  public final AppTextField etName;

  @NonNull
  public final AppTextField etNickname;

  /**
   * Holds the binding of the included small error layout, not a View; the subclass pushes the
   * country picker error state into it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutCountryPickerErrors;

  @NonNull
  public final RadioButtonsGroupView rbBeneficiaryType;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvInformation;

  /**
   * The subclass reads this to drive the included error layout and the country card's visibility;
   * a null state counts as not in error.
   */
  @Bindable
  protected ErrorViewState mCountryPickerErrorViewState;

  /**
   * Supplies the beneficiary flow, the selection options and the selection type. With null, the
   * subclass hides the type-dependent fields and the type selector.
   */
  @Bindable
  protected BeneficiaryViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * taken from its bindings array.
   */
  protected FragmentNewTransferInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, FrameLayout cvCountries, AppTextField etAccountNo,
      IbanTextField etIban, AppTextField etName, AppTextField etNickname,
      LayoutErrorSmallBinding layoutCountryPickerErrors, RadioButtonsGroupView rbBeneficiaryType,
      MaterialTextView tvCountry, MaterialTextView tvCountryHeader,
      MaterialTextView tvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvCountries = cvCountries;
    this.etAccountNo = etAccountNo;
    this.etIban = etIban;
    this.etName = etName;
    this.etNickname = etNickname;
    this.layoutCountryPickerErrors = layoutCountryPickerErrors;
    this.rbBeneficiaryType = rbBeneficiaryType;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvInformation = tvInformation;
  }

  /**
   * The subclass implementation marks the value dirty and requests a rebind instead of updating
   * views immediately.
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

  @NonNull
  public static FragmentNewTransferInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewTransferInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTransferInternationalBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_new_transfer_international, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTransferInternationalBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_new_transfer_international, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_transfer_international instead of inflating a
   * new one.
   */
  public static FragmentNewTransferInternationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTransferInternationalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewTransferInternationalBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_new_transfer_international);
  }
}
