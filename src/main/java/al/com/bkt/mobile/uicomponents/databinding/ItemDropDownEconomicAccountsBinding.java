package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDropDownEconomicAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtValue;

  protected ItemDropDownEconomicAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtKey, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<ItemDropDownEconomicAccountsBinding>inflateInternal(inflater, R.layout.item_drop_down_economic_accounts, null, false, component);
  }

  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropDownEconomicAccountsBinding)bind(component, view, R.layout.item_drop_down_economic_accounts);
  }
}
