/*
 * Describes the typed binding for the previous-statement list item. It holds the four
 * KeyValueLabel views of that layout and the bindable CreditCardStatement, while a concrete
 * subclass supplies setStatement and the actual view updates. Every static inflate and bind method
 * ends in the deprecated overloads, which pass R.layout.item_previous_statement to the
 * ViewDataBinding helpers. The non-deprecated overloads only add DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemPreviousStatementBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueLabel kvEndingBalance;

  @NonNull
  public final KeyValueLabel kvMinimumPayment;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueLabel kvStatementDate;

  /**
   * Holds the last statement given to setStatement. getStatement returns this reference as-is, so
   * it reads null until a statement has been set.
   */
  @Bindable
  protected CreditCardStatement mStatement;

  /**
   * Receives the labels already located by the subclass, plus the count of observed fields. The
   * label fields are final, so they cannot be swapped after construction.
   */
  protected ItemPreviousStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueLabel kvEndingBalance, KeyValueLabel kvMinimumPayment, KeyValueLabel kvPaymentDate,
      KeyValueLabel kvStatementDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvEndingBalance = kvEndingBalance;
    this.kvMinimumPayment = kvMinimumPayment;
    this.kvPaymentDate = kvPaymentDate;
    this.kvStatementDate = kvStatementDate;
  }

  public abstract void setStatement(@Nullable CreditCardStatement statement);

  @Nullable
  public CreditCardStatement getStatement() {
    return mStatement;
  }

  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_previous_statement; the deprecated overload casts the
   * framework's generic bind result to this type.
   */
  public static ItemPreviousStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousStatementBinding>inflateInternal(inflater, R.layout.item_previous_statement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousStatementBinding>inflateInternal(inflater, R.layout.item_previous_statement, null, false, component);
  }

  @Deprecated
  public static ItemPreviousStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviousStatementBinding)bind(component, view, R.layout.item_previous_statement);
  }
}
