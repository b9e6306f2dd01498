/*
 * Declares the typed binding for a drop-down row that shows an economic account's code and
 * description in two MaterialTextViews. The concrete subclass locates both views and passes them
 * to the constructor. No bindable variables are declared, so callers fill the texts directly
 * through the public fields. Every static inflate and bind factory resolves through
 * ViewDataBinding with R.layout.item_drop_down_economic_accounts. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDropDownEconomicAccountsBinding extends ViewDataBinding {
  /**
   * Callers set the code text directly through this field; no binding expression writes it.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAccountCode;

  /**
   * Like tvAccountCode, this view is filled by callers, not by executeBindings.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAccountDescription;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields tracked.
   */
  protected ItemDropDownEconomicAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView tvAccountCode, com.google.android.material.textview.MaterialTextView tvAccountDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountCode = tvAccountCode;
    this.tvAccountDescription = tvAccountDescription;
  }

  @NonNull
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownEconomicAccountsBinding>inflateInternal(inflater, R.layout.item_drop_down_economic_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns a detached row without parent layout
    // parameters.
    return ViewDataBinding.<ItemDropDownEconomicAccountsBinding>inflateInternal(inflater, R.layout.item_drop_down_economic_accounts, null, false, component);
  }

  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding found for the layout id is cast to this
    // type.
    return (ItemDropDownEconomicAccountsBinding)bind(component, view, R.layout.item_drop_down_economic_accounts);
  }
}
