/*
 * Holds typed references to the views of the credit card details fragment layout, plus three
 * bindable variables that the layout's expressions read: a cards error state, a statements error
 * state and the details view model. An instance is obtained through the static inflate overloads,
 * which inflate R.layout.fragment_credit_card_details, or through bind, which wraps a view that is
 * already inflated. Each overload passes a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when the caller gives none. The view fields are final and
 * filled once in the constructor, while the variable setters are abstract, so a concrete subclass
 * decides how a new value is stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.details.CreditCardDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The class is abstract because the setters have no body here; callers get the concrete instance
 * back from inflateInternal or bind, already typed as this class.
 */
public abstract class FragmentCreditCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRemainingAmounts;

  @NonNull
  public final Barrier barrierStatement;

  @NonNull
  public final ButtonsWithTitle btnCashAdvance;

  @NonNull
  public final ButtonsWithTitle btnChangePin;

  @NonNull
  public final ButtonsWithTitle btnOnlineLimit;

  @NonNull
  public final ButtonsWithTitle btnReissue;

  @NonNull
  public final AppButton btnRepay;

  @NonNull
  public final MaterialButton btnShowPreviousStatements;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final ConstraintLayout clStatement;

  @NonNull
  public final ExpandableDropDownView expandableSubscriptions;

  @NonNull
  public final ImageView imgAvailableBalance;

  @NonNull
  public final ImageView imgAvailableLimit;

  @NonNull
  public final ScrollingPagerIndicator indicatorCards;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final KeyValueLabel kvCashAdvanceLimit;

  @NonNull
  public final KeyValueLabel kvLimit;

  /**
   * This field is a child binding rather than a plain View, so the large error layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutCardsErrors;

  /**
   * Same pattern as layoutCardsErrors, here for the medium error layout used by the statements
   * section.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorStatements;

  @NonNull
  public final ConstraintLayout limitView;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final LinearProgressIndicator prAvailableBalance;

  @NonNull
  public final LinearProgressIndicator prLimit;

  @NonNull
  public final LottieAnimationView progressCards;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final View separatorButtons;

  @NonNull
  public final View separatorLimit;

  @NonNull
  public final View separatorStatement;

  @NonNull
  public final View separatorSubscriptions;

  /**
   * A child binding for the shared transactions layout, so its inner views are reached through
   * this object instead of through fields on this class.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAvailableBalance;

  @NonNull
  public final MaterialTextView tvAvailableBalanceTitle;

  @NonNull
  public final MaterialTextView tvAvailableLimit;

  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvNextMinimum;

  @NonNull
  public final MaterialTextView tvRemainingDebtAmountTitle;

  @NonNull
  public final MaterialTextView tvRemainingDebtAmountValue;

  @NonNull
  public final MaterialTextView tvRemainingMinAmountTitle;

  @NonNull
  public final MaterialTextView tvRemainingMinAmountValue;

  @NonNull
  public final MaterialTextView tvStatements;

  @NonNull
  public final MaterialTextView tvUnstatedTransactionsTitle;

  /**
   * Starts as null and stays null until setCardsErrorViewState is called; getCardsErrorViewState
   * returns it unchanged.
   */
  @Bindable
  protected ErrorViewState mCardsErrorViewState;

  /**
   * Kept separate from mCardsErrorViewState so that the statements section can show its own error
   * independently of the cards section.
   */
  @Bindable
  protected ErrorViewState mStatementsErrorViewState;

  /**
   * The view model the layout reads from; null until setVm is called.
   */
  @Bindable
  protected CreditCardDetailsViewModel mVm;

  /**
   * Each view argument is stored in the matching final field, so the argument order must match the
   * order in which the subclass passes its views.
   */
  protected FragmentCreditCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRemainingAmounts, Barrier barrierStatement, ButtonsWithTitle btnCashAdvance,
      ButtonsWithTitle btnChangePin, ButtonsWithTitle btnOnlineLimit, ButtonsWithTitle btnReissue,
      AppButton btnRepay, MaterialButton btnShowPreviousStatements, ConstraintLayout clRemaining,
      ConstraintLayout clStatement, ExpandableDropDownView expandableSubscriptions,
      ImageView imgAvailableBalance, ImageView imgAvailableLimit, ScrollingPagerIndicator indicatorCards,
      ImageView ivInfo, KeyValueLabel kvCashAdvanceLimit, KeyValueLabel kvLimit,
      LayoutErrorLargeBinding layoutCardsErrors, LayoutErrorMediumBinding layoutErrorStatements,
      ConstraintLayout limitView, LottieAnimationView nonBlockingProgress, NestedScrollView nsvContainer,
      LinearProgressIndicator prAvailableBalance, LinearProgressIndicator prLimit,
      LottieAnimationView progressCards, RecyclerView rvCards, View separatorButtons, View separatorLimit,
      View separatorStatement, View separatorSubscriptions, LayoutBaseTransactionsBinding transactionsView,
      MaterialTextView tvAmount, MaterialTextView tvAvailableBalance,
      MaterialTextView tvAvailableBalanceTitle, MaterialTextView tvAvailableLimit, MaterialTextView tvDays,
      MaterialTextView tvNextMinimum, MaterialTextView tvRemainingDebtAmountTitle,
      MaterialTextView tvRemainingDebtAmountValue, MaterialTextView tvRemainingMinAmountTitle,
      MaterialTextView tvRemainingMinAmountValue, MaterialTextView tvStatements,
      MaterialTextView tvUnstatedTransactionsTitle) {
    // Java requires the super call first; it passes the root view, the binding component and the
    // local field count to ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRemainingAmounts = barrierRemainingAmounts;
    this.barrierStatement = barrierStatement;
    this.btnCashAdvance = btnCashAdvance;
    this.btnChangePin = btnChangePin;
    this.btnOnlineLimit = btnOnlineLimit;
    this.btnReissue = btnReissue;
    this.btnRepay = btnRepay;
    this.btnShowPreviousStatements = btnShowPreviousStatements;
    this.clRemaining = clRemaining;
    this.clStatement = clStatement;
    this.expandableSubscriptions = expandableSubscriptions;
    this.imgAvailableBalance = imgAvailableBalance;
    this.imgAvailableLimit = imgAvailableLimit;
    this.indicatorCards = indicatorCards;
    this.ivInfo = ivInfo;
    this.kvCashAdvanceLimit = kvCashAdvanceLimit;
    this.kvLimit = kvLimit;
    this.layoutCardsErrors = layoutCardsErrors;
    this.layoutErrorStatements = layoutErrorStatements;
    this.limitView = limitView;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nsvContainer = nsvContainer;
    this.prAvailableBalance = prAvailableBalance;
    this.prLimit = prLimit;
    this.progressCards = progressCards;
    this.rvCards = rvCards;
    this.separatorButtons = separatorButtons;
    this.separatorLimit = separatorLimit;
    this.separatorStatement = separatorStatement;
    this.separatorSubscriptions = separatorSubscriptions;
    this.transactionsView = transactionsView;
    this.tvAmount = tvAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvDays = tvDays;
    this.tvNextMinimum = tvNextMinimum;
    this.tvRemainingDebtAmountTitle = tvRemainingDebtAmountTitle;
    this.tvRemainingDebtAmountValue = tvRemainingDebtAmountValue;
    this.tvRemainingMinAmountTitle = tvRemainingMinAmountTitle;
    this.tvRemainingMinAmountValue = tvRemainingMinAmountValue;
    this.tvStatements = tvStatements;
    this.tvUnstatedTransactionsTitle = tvUnstatedTransactionsTitle;
  }

  /**
   * Returns whatever the last setter call stored, or null if the setter has never run.
   */
  @Nullable
  public ErrorViewState getCardsErrorViewState() {
    return mCardsErrorViewState;
  }

  /**
   * The subclass implements this, so the way a new value reaches the views is decided there.
   */
  public abstract void setCardsErrorViewState(@Nullable ErrorViewState cardsErrorViewState);

  @Nullable
  public ErrorViewState getStatementsErrorViewState() {
    return mStatementsErrorViewState;
  }

  /**
   * Also implemented by the subclass; passing null is allowed by the annotation and clears the
   * stored state.
   */
  public abstract void setStatementsErrorViewState(@Nullable ErrorViewState statementsErrorViewState);

  @Nullable
  public CreditCardDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Passing null is allowed, after which getVm returns null.
   */
  public abstract void setVm(@Nullable CreditCardDetailsViewModel vm);

  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with a
    // null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // By LayoutInflater rules, the view is added to root only when attachToRoot is true and root
    // is not null; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container, so the caller must attach it to a parent before it is laid out.
    return ViewDataBinding.<FragmentCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_details, null, false, component);
  }

  public static FragmentCreditCardDetailsBinding bind(@NonNull View view) {
    // Binds to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding can check that the view belongs to this
    // layout; the cast then narrows the result to this class.
    return (FragmentCreditCardDetailsBinding)bind(component, view, R.layout.fragment_credit_card_details);
  }
}
