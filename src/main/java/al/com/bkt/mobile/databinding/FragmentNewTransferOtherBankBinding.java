/*
 * Declares the typed handles for the other-bank new-transfer form and its single bindable view
 * model, plus static factories that inflate fragment_new_transfer_other_bank or wrap an existing
 * view of it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the five views through the protected constructor and must implement setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNewTransferOtherBankBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final IbanTextField etIban;

  @NonNull
  public final AppTextField etName;

  @NonNull
  public final AppTextField etNickname;

  @NonNull
  public final MaterialTextView tvInformation;

  /**
   * Read back by getVm; it stays null until a model is set.
   */
  @Bindable
  protected BeneficiaryViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentNewTransferOtherBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, IbanTextField etIban, AppTextField etName,
      AppTextField etNickname, MaterialTextView tvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etIban = etIban;
    this.etName = etName;
    this.etNickname = etNickname;
    this.tvInformation = tvInformation;
  }

  public abstract void setVm(@Nullable BeneficiaryViewModel vm);

  @Nullable
  public BeneficiaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTransferOtherBankBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewTransferOtherBankBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank, null, false, component);
  }

  public static FragmentNewTransferOtherBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTransferOtherBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_new_transfer_other_bank.
    return (FragmentNewTransferOtherBankBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank);
  }
}
