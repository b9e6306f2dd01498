/*
 * Abstract binding for the statement item layout: it exposes the repay button, info icon, amount,
 * days and next-minimum views as fields and keeps the bound Statement. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_statement. setStatement is left to a subclass, which writes the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.credit.model.Statement;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRepay;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvNextMinimum;

  /**
   * Holds the last Statement passed to the subclass's setStatement; getStatement returns it, and
   * it is null until set.
   */
  @Bindable
  protected Statement mStatement;

  /**
   * The subclass passes in the views it has already cast from its bindings array, along with its
   * count of observable local fields.
   */
  protected ItemStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnRepay, ImageView ivInfo, MaterialTextView tvAmount, MaterialTextView tvDays,
      MaterialTextView tvNextMinimum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepay = btnRepay;
    this.ivInfo = ivInfo;
    this.tvAmount = tvAmount;
    this.tvDays = tvDays;
    this.tvNextMinimum = tvNextMinimum;
  }

  public abstract void setStatement(@Nullable Statement statement);

  /**
   * This method receive R.layout.item_statement to inflate.
   */
  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receive R.layout.item_statement to inflate.
   */
  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receive R.layout.item_statement to bind.
   */
  public static ItemStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_statement and returns the binding attached to the new view, cast to this type.
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, null, false, component);
  }

  @Deprecated
  public static ItemStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only if the view was inflated from
    // item_statement.
    return (ItemStatementBinding)bind(component, view, R.layout.item_statement);
  }

  @Nullable
  public Statement getStatement() {
    return mStatement;
  }
}
