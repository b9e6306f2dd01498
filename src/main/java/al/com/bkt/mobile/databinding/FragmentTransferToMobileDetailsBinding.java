/*
 * Gives typed access to the transfer-to-mobile details layout. It exposes the account picker,
 * amount input, date picker, details field, next button, beneficiary block, labels, layout helpers
 * and an included medium error layout. Two bindable values, the from-account error state and the
 * view model, live in protected fields read by the getters. Their setters are abstract, so a
 * concrete subclass decides how setting them refreshes the views. The static inflate and bind
 * methods all resolve to the fragment_transfer_to_mobile_details layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferToMobileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  /**
   * The barrier and guideline only position other views; they are exposed because they carry ids
   * in the layout.
   */
  @NonNull
  public final Barrier barrierToAccount;

  @NonNull
  public final AppButton btnNext;

  /**
   * Container that groups the beneficiary picture, name and mobile number views.
   */
  @NonNull
  public final ConstraintLayout csBeneficiary;

  @NonNull
  public final AppDatePicker datepicker;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * This is the binding of the included medium error layout, not a view; its root view is reached
   * through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutfromAccountError;

  @NonNull
  public final MaterialTextView tvBeneficiaryMobileNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTo;

  /**
   * Read by getFromAccountErrorViewState, so the subclass setter must assign this field.
   */
  @Bindable
  protected ErrorViewState mFromAccountErrorViewState;

  /**
   * Read by getVm, so it is kept current the same way through the abstract setVm.
   */
  @Bindable
  protected TransferToMobileViewModel mVm;

  /**
   * The thirteen views and the included error binding arrive in constructor order from the
   * concrete subclass, which located them in the inflated tree.
   */
  protected FragmentTransferToMobileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, Barrier barrierToAccount, AppButton btnNext,
      ConstraintLayout csBeneficiary, AppDatePicker datepicker, AppTextField edtDetails,
      Guideline guidelineVertical, ProfileImageView imgProfile,
      LayoutErrorMediumBinding layoutfromAccountError, MaterialTextView tvBeneficiaryMobileNo,
      MaterialTextView tvBeneficiaryName, MaterialTextView tvFrom, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierToAccount = barrierToAccount;
    this.btnNext = btnNext;
    this.csBeneficiary = csBeneficiary;
    this.datepicker = datepicker;
    this.edtDetails = edtDetails;
    this.guidelineVertical = guidelineVertical;
    this.imgProfile = imgProfile;
    this.layoutfromAccountError = layoutfromAccountError;
    this.tvBeneficiaryMobileNo = tvBeneficiaryMobileNo;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  public abstract void setVm(@Nullable TransferToMobileViewModel vm);

  @Nullable
  public TransferToMobileViewModel getVm() {
    return mVm;
  }

  public abstract void setFromAccountErrorViewState(
      @Nullable ErrorViewState FromAccountErrorViewState);

  @Nullable
  public ErrorViewState getFromAccountErrorViewState() {
    return mFromAccountErrorViewState;
  }

  /**
   * Uses the default DataBindingUtil component. attachToRoot follows LayoutInflater rules for
   * adding the view to root.
   */
  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static FragmentTransferToMobileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileDetailsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentTransferToMobileDetailsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_details, null, false, component);
  }

  @Deprecated
  public static FragmentTransferToMobileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (FragmentTransferToMobileDetailsBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_details);
  }
}
