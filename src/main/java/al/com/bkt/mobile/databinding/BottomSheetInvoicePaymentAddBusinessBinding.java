/*
 * Declares the typed holder for the add business code bottom sheet. It exposes six final view
 * references, each set once by the constructor. Static factories inflate
 * bottom_sheet_invoice_payment_add_business or attach to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the
 * concrete subclass has nothing to observe.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetInvoicePaymentAddBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final AppTextField edtBusinessCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvSelectIban;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the concrete
   * subclass passes 0.
   */
  protected BottomSheetInvoicePaymentAddBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton btnAction,
      AppTextField edtBusinessCode, ImageView ivClose, MaterialTextView tvSelectIban,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnAction = btnAction;
    this.edtBusinessCode = edtBusinessCode;
    this.ivClose = ivClose;
    this.tvSelectIban = tvSelectIban;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetInvoicePaymentAddBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetInvoicePaymentAddBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicePaymentAddBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoicePaymentAddBusinessBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice_payment_add_business, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicePaymentAddBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoicePaymentAddBusinessBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice_payment_add_business, null, false, component);
  }

  public static BottomSheetInvoicePaymentAddBusinessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoicePaymentAddBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_invoice_payment_add_business.
    return (BottomSheetInvoicePaymentAddBusinessBinding)bind(component, view, R.layout.bottom_sheet_invoice_payment_add_business);
  }
}
