/*
 * Abstract binding for the statement transaction item: it exposes four KeyValueLabel views for
 * amount, date, description and category, and keeps the bound StatementTransaction. Inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_statement_transactions. setData is left to a subclass, which reads the transaction
 * into the labels.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.StatementTransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemStatementTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvTransactionCategory;

  /**
   * Holds the last transaction passed to the subclass's setData; getData returns it, and it is
   * null until set.
   */
  @Bindable
  protected StatementTransaction mData;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array.
   */
  protected ItemStatementTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValueLabel kvAmount, KeyValueLabel kvDate,
      KeyValueLabel kvDescription, KeyValueLabel kvTransactionCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvAmount = kvAmount;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
    this.kvTransactionCategory = kvTransactionCategory;
  }

  public abstract void setData(@Nullable StatementTransaction data);

  @Nullable
  public StatementTransaction getData() {
    return mData;
  }

  /**
   * This method receive R.layout.item_statement_transactions to inflate.
   */
  @NonNull
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root supplies only layout parameters; the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receive R.layout.item_statement_transactions to inflate.
   */
  @NonNull
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receive R.layout.item_statement_transactions to bind.
   */
  public static ItemStatementTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_statement_transactions and returns the binding attached to the new view.
    return ViewDataBinding.<ItemStatementTransactionsBinding>inflateInternal(inflater, R.layout.item_statement_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemStatementTransactionsBinding>inflateInternal(inflater, R.layout.item_statement_transactions, null, false, component);
  }

  @Deprecated
  public static ItemStatementTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_statement_transactions.
    return (ItemStatementTransactionsBinding)bind(component, view, R.layout.item_statement_transactions);
  }
}
