/*
 * Holds the single TextView tvMonth of layout item_fading_month and provides static factories for
 * it. Overloads that have no component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. Every inflate path therefore reaches ViewDataBinding.inflateInternal, and every bind
 * path reaches the layout-keyed bind, both using item_fading_month as the id.
 */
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

public abstract class ItemFadingMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonth;

  /**
   * Receives the TextView the subclass has already located; _localFieldCount counts the observable
   * fields that subclass watches.
   */
  protected ItemFadingMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well
    // as bound.
    return ViewDataBinding.<ItemFadingMonthBinding>inflateInternal(inflater, R.layout.item_fading_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFadingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back standalone and the caller must attach it.
    return ViewDataBinding.<ItemFadingMonthBinding>inflateInternal(inflater, R.layout.item_fading_month, null, false, component);
  }

  public static ItemFadingMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFadingMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view that already exists from this layout rather than creating a
    // new tree.
    return (ItemFadingMonthBinding)bind(component, view, R.layout.item_fading_month);
  }
}
