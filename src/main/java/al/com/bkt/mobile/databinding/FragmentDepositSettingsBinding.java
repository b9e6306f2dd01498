/*
 * Declares typed references to the deposit settings screen's views: a close-deposit button, a
 * divider, a mail field, a statement switch and two labels. There are no bindable variables. The
 * protected constructor stores views that a subclass resolves from the layout, in the order of its
 * parameters. The inflate and bind factories pass R.layout.fragment_deposit_settings to the data
 * binding library and use DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnCloseDeposit;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField etMail;

  @NonNull
  public final SwitchMaterial swSendStatement;

  @NonNull
  public final MaterialTextView tvSendStatement;

  @NonNull
  public final MaterialTextView tvStatementHeader;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will register.
   */
  protected FragmentDepositSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnCloseDeposit, View divider, AppTextField etMail,
      SwitchMaterial swSendStatement, MaterialTextView tvSendStatement,
      MaterialTextView tvStatementHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDeposit = btnCloseDeposit;
    this.divider = divider;
    this.etMail = etMail;
    this.swSendStatement = swSendStatement;
    this.tvSendStatement = tvSendStatement;
    this.tvStatementHeader = tvStatementHeader;
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated on its own and is not added to any view group.
    return ViewDataBinding.<FragmentDepositSettingsBinding>inflateInternal(inflater, R.layout.fragment_deposit_settings, null, false, component);
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositSettingsBinding>inflateInternal(inflater, R.layout.fragment_deposit_settings, parent, attachToParent, component);
  }

  public static FragmentDepositSettingsBinding bind(@NonNull View view) {
    // Uses the default component; the cast holds only when the view is the root of
    // fragment_deposit_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositSettingsBinding)bind(component, view, R.layout.fragment_deposit_settings);
  }
}
