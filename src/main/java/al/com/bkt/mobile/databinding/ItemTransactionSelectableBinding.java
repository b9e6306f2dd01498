/*
 * Declares the typed view handles and the transaction variable for the item_transaction_selectable
 * layout, along with the static entry points that create or attach a binding for it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the overload without a parent passes a
 * null root and false for attachToRoot. bind wraps a view that has already been inflated. A
 * subclass supplies setTransaction and the binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTransactionSelectableBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckboxWithoutClick cbTransaction;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  /**
   * Holds the last item given to setTransaction. getTransaction returns it as it is, which may be
   * null.
   */
  @Bindable
  protected TransactionItem mTransaction;

  /**
   * The four view handles are assigned once here and never reassigned. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ItemTransactionSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckboxWithoutClick cbTransaction, ProfileImageView imgProfile,
      MaterialTextView txtAction, MaterialTextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTransaction = cbTransaction;
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
  }

  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemTransactionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have no binding component get the
    // standard one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionSelectableBinding>inflateInternal(inflater, R.layout.item_transaction_selectable, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransactionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionSelectableBinding>inflateInternal(inflater, R.layout.item_transaction_selectable, root, attachToRoot, component);
  }

  /**
   * Uses the default component and delegates to the two-argument overload, which looks the view up
   * under this layout id and casts the result.
   */
  public static ItemTransactionSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionSelectableBinding)bind(component, view, R.layout.item_transaction_selectable);
  }
}
