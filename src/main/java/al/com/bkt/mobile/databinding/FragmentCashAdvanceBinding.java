/*
 * Declares the typed view handles and the one bindable error state for the cash advance
 * amount-entry layout, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_cash_advance layout id, and the concrete subclass fills
 * the final fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After creation, callers drive the screen's error display
 * by calling setErrorViewState.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and NonNull, so it is assigned exactly once, in the constructor, and
 * never reassigned afterwards.
 */
public abstract class FragmentCashAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmountValue;

  @NonNull
  public final ImageView imgAvailableBalance;

  @NonNull
  public final ImageView imgAvailableLimit;

  /**
   * This is the child binding of an included layout rather than a View, so its content is changed
   * through its own binding methods.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final ConstraintLayout limitView;

  @NonNull
  public final LinearProgressIndicator prCashAdvanceAvailableBalance;

  @NonNull
  public final LinearProgressIndicator prCashAdvanceLimit;

  @NonNull
  public final RadioButtonsGroupView rbgAmountType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectedCardView selectedCardView;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountType;

  @NonNull
  public final MaterialTextView tvAvailableLimit;

  @NonNull
  public final MaterialTextView tvCashAdvanceLimit;

  @NonNull
  public final MaterialTextView tvCashAdvanceLimitTitle;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvCurrencyValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTo;

  /**
   * Written only by the subclass's setErrorViewState and read back by getErrorViewState; null is a
   * valid value.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * View arguments arrive in field order and are stored unchanged, so a subclass must cast its
   * mapped views into exactly this parameter order.
   */
  protected FragmentCashAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, AppButton btnNext, AppAmountInputView edtAmountValue,
      ImageView imgAvailableBalance, ImageView imgAvailableLimit,
      LayoutErrorSmallBinding layoutErrorAccounts, ConstraintLayout limitView,
      LinearProgressIndicator prCashAdvanceAvailableBalance,
      LinearProgressIndicator prCashAdvanceLimit, RadioButtonsGroupView rbgAmountType,
      ScrollView scrollView, SelectedCardView selectedCardView, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountType, MaterialTextView tvAvailableLimit,
      MaterialTextView tvCashAdvanceLimit, MaterialTextView tvCashAdvanceLimitTitle,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvCurrencyValue, MaterialTextView tvFrom,
      MaterialTextView tvTo) {
    // The local field count goes to ViewDataBinding so it can size its observer slots before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnNext = btnNext;
    this.edtAmountValue = edtAmountValue;
    this.imgAvailableBalance = imgAvailableBalance;
    this.imgAvailableLimit = imgAvailableLimit;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.limitView = limitView;
    this.prCashAdvanceAvailableBalance = prCashAdvanceAvailableBalance;
    this.prCashAdvanceLimit = prCashAdvanceLimit;
    this.rbgAmountType = rbgAmountType;
    this.scrollView = scrollView;
    this.selectedCardView = selectedCardView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountType = tvAmountType;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvCashAdvanceLimit = tvCashAdvanceLimit;
    this.tvCashAdvanceLimitTitle = tvCashAdvanceLimitTitle;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  /**
   * Implementations must store the value in mErrorViewState and schedule a rebind; null is
   * accepted.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Standard LayoutInflater semantics apply: root supplies layout params, and attachToRoot true
   * adds the new view to root immediately.
   */
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here, with the caller's binding component passed through to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, root, attachToRoot, component);
  }

  /**
   * With no parent there are no parent layout params; this delegates to the overload below, which
   * passes null and false.
   */
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example a fragment's inflated view; it delegates
   * with the default component.
   */
  public static FragmentCashAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_cash_advance.
   */
  @Deprecated
  public static FragmentCashAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashAdvanceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cash_advance);
  }
}
