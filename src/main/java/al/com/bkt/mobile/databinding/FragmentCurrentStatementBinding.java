/*
 * Declares the typed holder for the current-statement layout. It keeps public final references to
 * its views and to its two included layouts, and it has protected bindable slots for bonus points,
 * card summary, statement, summary error state and loading flag. Static factories inflate or bind
 * that layout. Values reach the slots through abstract setters a subclass implements, while the
 * getters just return what was last stored. Factories without a component argument use
 * DataBindingUtil's default component and cast the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.model.Statement;
import al.com.bkt.mobile.ui.card.credit.model.TransactionsSummary;
import al.com.bkt.mobile.uicomponents.AppKeyValueView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentCurrentStatementBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBonus;

  @NonNull
  public final Barrier barrierSummary;

  @NonNull
  public final ConstraintLayout clUnpaid;

  /**
   * An included layout, so this holds its binding object rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorTransactionSummary;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUnpaid;

  @NonNull
  public final AppKeyValueView kvEarnedBonus;

  @NonNull
  public final KeyValueLabel kvEndingBalance;

  @NonNull
  public final KeyValueLabel kvMinimumPayment;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final AppKeyValueView kvSpentBonus;

  @NonNull
  public final KeyValueLabel kvStatementDate;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final View seperator;

  /**
   * Also an included layout, exposed as its binding object.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvBonusTitle;

  @NonNull
  public final MaterialTextView tvMinimumPayment;

  @NonNull
  public final MaterialTextView tvMinimumPaymentValue;

  @NonNull
  public final MaterialTextView tvSummaryTitle;

  @NonNull
  public final MaterialTextView tvTransactionsTitle;

  /**
   * These bindable fields are the layout variables; they stay null until the matching setter runs.
   */
  @Bindable
  protected String mBonusPoints;

  @Bindable
  protected TransactionsSummary mCreditCardSummary;

  @Bindable
  protected Statement mStatement;

  @Bindable
  protected ErrorViewState mSummaryErrorState;

  /**
   * An ObservableBoolean, so its value can change and be observed without calling the setter
   * again.
   */
  @Bindable
  protected ObservableBoolean mSummaryLoadingState;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields tracked;
   * each view argument is stored as given.
   */
  protected FragmentCurrentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBonus, Barrier barrierSummary, ConstraintLayout clUnpaid,
      LayoutErrorMediumBinding errorTransactionSummary, ImageView ivDownload, ImageView ivShare,
      ImageView ivUnpaid, AppKeyValueView kvEarnedBonus, KeyValueLabel kvEndingBalance,
      KeyValueLabel kvMinimumPayment, KeyValueLabel kvPaymentDate, AppKeyValueView kvSpentBonus,
      KeyValueLabel kvStatementDate, LottieAnimationView nonBlockingProgress, RecyclerView rvSummary,
      View seperator, LayoutBaseTransactionsBinding transactionsView, MaterialTextView tvBonusTitle,
      MaterialTextView tvMinimumPayment, MaterialTextView tvMinimumPaymentValue,
      MaterialTextView tvSummaryTitle, MaterialTextView tvTransactionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBonus = barrierBonus;
    this.barrierSummary = barrierSummary;
    this.clUnpaid = clUnpaid;
    this.errorTransactionSummary = errorTransactionSummary;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivUnpaid = ivUnpaid;
    this.kvEarnedBonus = kvEarnedBonus;
    this.kvEndingBalance = kvEndingBalance;
    this.kvMinimumPayment = kvMinimumPayment;
    this.kvPaymentDate = kvPaymentDate;
    this.kvSpentBonus = kvSpentBonus;
    this.kvStatementDate = kvStatementDate;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvSummary = rvSummary;
    this.seperator = seperator;
    this.transactionsView = transactionsView;
    this.tvBonusTitle = tvBonusTitle;
    this.tvMinimumPayment = tvMinimumPayment;
    this.tvMinimumPaymentValue = tvMinimumPaymentValue;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTransactionsTitle = tvTransactionsTitle;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentCurrentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_current_statement with the default component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getBonusPoints() {
    return mBonusPoints;
  }

  @Nullable
  public TransactionsSummary getCreditCardSummary() {
    return mCreditCardSummary;
  }

  @Nullable
  public Statement getStatement() {
    return mStatement;
  }

  @Nullable
  public ErrorViewState getSummaryErrorState() {
    return mSummaryErrorState;
  }

  @Nullable
  public ObservableBoolean getSummaryLoadingState() {
    return mSummaryLoadingState;
  }

  /**
   * Abstract setters: the subclass stores the value and decides how it reaches the views.
   */
  public abstract void setBonusPoints(@Nullable String bonusPoints);

  public abstract void setCreditCardSummary(@Nullable TransactionsSummary creditCardSummary);

  public abstract void setStatement(@Nullable Statement statement);

  public abstract void setSummaryErrorState(@Nullable ErrorViewState summaryErrorState);

  public abstract void setSummaryLoadingState(@Nullable ObservableBoolean summaryLoadingState);

  /**
   * Deprecated overloads take the component as a plain Object and pass it through; the result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentCurrentStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCurrentStatementBinding)bind(component, view, R.layout.fragment_current_statement);
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCurrentStatementBinding)inflateInternal(inflater, R.layout.fragment_current_statement, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the inflated root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCurrentStatementBinding)inflateInternal(inflater, R.layout.fragment_current_statement, null, false, component);
  }
}
