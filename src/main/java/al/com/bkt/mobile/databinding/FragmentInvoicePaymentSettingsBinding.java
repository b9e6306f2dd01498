/*
 * Gives typed, final references to the views of the invoice payment settings layout and holds one
 * bindable error state. It also offers static factories that either inflate that layout or attach
 * to a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those hand the
 * fragment_invoice_payment_settings resource to ViewDataBinding, whose concrete subclass finds the
 * views and passes them to this constructor. Callers assign the error state only through the
 * abstract setter; the getter just returns the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInvoicePaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnFinish;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField edtUniqueCode;

  /**
   * Holds the binding object of an included error layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMode;

  @NonNull
  public final RecyclerView rvBusinessCodes;

  @NonNull
  public final MaterialTextView tvAddBusinessCode;

  @NonNull
  public final MaterialTextView tvBusinessCodes;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvSelectAccount;

  /**
   * Backing value for the bindable accounts error state; this class only reads it, and the
   * subclass setter decides whether assigning it updates any view.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Receives views already found and cast by the subclass and keeps them in final fields;
   * _localFieldCount goes to the superclass as the number of observed local fields.
   */
  protected FragmentInvoicePaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, AppButton btnFinish,
      ConstraintLayout clRoot, View divider, AppTextField edtUniqueCode,
      LayoutErrorMediumBinding errorAccounts, RadioButtonsGroupView rbgPaymentMode,
      RecyclerView rvBusinessCodes, MaterialTextView tvAddBusinessCode,
      MaterialTextView tvBusinessCodes, MaterialTextView tvInfo, MaterialTextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnFinish = btnFinish;
    this.clRoot = clRoot;
    this.divider = divider;
    this.edtUniqueCode = edtUniqueCode;
    this.errorAccounts = errorAccounts;
    this.rbgPaymentMode = rbgPaymentMode;
    this.rvBusinessCodes = rvBusinessCodes;
    this.tvAddBusinessCode = tvAddBusinessCode;
    this.tvBusinessCodes = tvBusinessCodes;
    this.tvInfo = tvInfo;
    this.tvSelectAccount = tvSelectAccount;
  }

  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, producing a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_payment_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_payment_settings, root, attachToRoot, component);
  }

  public static FragmentInvoicePaymentSettingsBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from fragment_invoice_payment_settings, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentInvoicePaymentSettingsBinding)bind(component, view, R.layout.fragment_invoice_payment_settings);
  }
}
