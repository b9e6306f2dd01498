/*
 * Declares the view handles for the cash advance confirmation layout and the static factories that
 * inflate fragment_cash_advance_confirmation or attach to a view already inflated from it. There
 * are no bindable variables, so after creation callers fill the amount, date, account and card
 * views directly through these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCashAdvanceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final SelectedAccountView selectedAccount;

  @NonNull
  public final SelectedCardView selectedCardView;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  /**
   * The subclass sets localized text only on label views; value views like this one are left for
   * callers to fill.
   */
  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvFromCard;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateValue;

  /**
   * Views arrive in field order and are stored unchanged; a subclass must cast its mapped slots in
   * exactly this order.
   */
  protected FragmentCashAdvanceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, SelectedAccountView selectedAccount,
      SelectedCardView selectedCardView, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvFromCard, MaterialTextView tvTo,
      MaterialTextView tvTransferDate, MaterialTextView tvTransferDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.selectedAccount = selectedAccount;
    this.selectedCardView = selectedCardView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvFromCard = tvFromCard;
    this.tvTo = tvTo;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  /**
   * root supplies layout params, and attachToRoot true adds the inflated view to root at once.
   */
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cash_advance_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no parent layout params; it delegates to the
   * overload below with null and false.
   */
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cash_advance_confirmation, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static FragmentCashAdvanceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashAdvanceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_cash_advance_confirmation.
    return (FragmentCashAdvanceConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cash_advance_confirmation);
  }
}
