/*
 * Declares the binding for the fragment_transaction_list layout, exposing its RecyclerView and
 * search bar as final fields. The inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. The forms without a component
 * argument pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SearchBarWithButtons searchBar;

  /**
   * Called by the implementing subclass after mapping the views; the local field count goes to
   * ViewDataBinding, and the two views are assigned here once.
   */
  protected FragmentTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransactions, SearchBarWithButtons searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and so inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; when it is false, parent
    // is used only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_transaction_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_transaction_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (FragmentTransactionListBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_transaction_list);
  }
}
