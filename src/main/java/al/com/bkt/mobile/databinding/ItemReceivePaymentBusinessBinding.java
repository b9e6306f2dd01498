/*
 * Abstract base for the binding of the item_receive_payment_business layout: it holds final
 * references to six views and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of binding an
 * existing view. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * No bindable variable is declared here, so there is neither a setter nor a getter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemReceivePaymentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final KeyValueLabel kvlIban;

  @NonNull
  public final KeyValueLabel kvlUniqueCode;

  @NonNull
  public final MaterialTextView tvBusinessName;

  @NonNull
  public final MaterialTextView tvDelete;

  /**
   * The concrete subclass calls this with views it has already found in the inflated hierarchy,
   * and the view arguments must arrive in this exact order.
   */
  protected ItemReceivePaymentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, KeyValueLabel kvlIban, KeyValueLabel kvlUniqueCode,
      MaterialTextView tvBusinessName, MaterialTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.kvlIban = kvlIban;
    this.kvlUniqueCode = kvlUniqueCode;
    this.tvBusinessName = tvBusinessName;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends in inflateInternal with the layout id fixed.
    return ViewDataBinding.<ItemReceivePaymentBusinessBinding>inflateInternal(inflater, R.layout.item_receive_payment_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceivePaymentBusinessBinding>inflateInternal(inflater, R.layout.item_receive_payment_business, null, false, component);
  }

  public static ItemReceivePaymentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivePaymentBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the returned binding to this
    // type.
    return (ItemReceivePaymentBusinessBinding)bind(component, view, R.layout.item_receive_payment_business);
  }
}
