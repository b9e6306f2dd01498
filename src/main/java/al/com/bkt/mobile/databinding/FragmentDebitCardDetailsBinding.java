/*
 * Declares the typed binding for the debit card details layout. It holds public final references
 * to the layout's views and to the bindings of two included layouts, plus two bindable properties:
 * the error view state and the view model. The static inflate and bind methods create or attach
 * the layout and return an instance of this type; overloads without a component fall back to the
 * default component from DataBindingUtil. A concrete subclass implements the two setters, while
 * the getters here just return the stored fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.debit.details.DebitCardDetailsViewModel;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentDebitCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnBlockCard;

  @NonNull
  public final ButtonsWithTitle btnChangePin;

  @NonNull
  public final MaterialButton btnLinkNewAccount;

  @NonNull
  public final ButtonsWithTitle btnReissue;

  @NonNull
  public final ButtonsWithTitle btnSettings;

  @NonNull
  public final ImageView imgPrimaryAccount;

  @NonNull
  public final ScrollingPagerIndicator indicatorCards;

  /**
   * A nested binding for an included error layout rather than a plain view.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final View separatorAccounts;

  @NonNull
  public final View separatorTransactions;

  /**
   * Also a nested binding, this one for the included transactions layout.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView txtCardTransactions;

  @NonNull
  public final MaterialTextView txtLinkedAccounts;

  @NonNull
  public final MaterialTextView txtPrimaryAccount;

  @NonNull
  public final MaterialTextView txtPrimaryAccountName;

  /**
   * Protected so a subclass setter can store into it; getErrorViewState reads it back.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Follows the same pattern: a subclass's setVm writes it and getVm reads it.
   */
  @Bindable
  protected DebitCardDetailsViewModel mVm;

  /**
   * The views arrive already mapped and cast by the subclass constructor; the local field count
   * tells the base class how many observed objects this binding tracks.
   */
  protected FragmentDebitCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnBlockCard, ButtonsWithTitle btnChangePin, MaterialButton btnLinkNewAccount,
      ButtonsWithTitle btnReissue, ButtonsWithTitle btnSettings, ImageView imgPrimaryAccount,
      ScrollingPagerIndicator indicatorCards, LayoutErrorSmallBinding layoutErrorAccounts, RecyclerView rvCards,
      RecyclerView rvLinkedAccounts, View separatorAccounts, View separatorTransactions,
      LayoutBaseTransactionsBinding transactionsView, MaterialTextView txtCardTransactions,
      MaterialTextView txtLinkedAccounts, MaterialTextView txtPrimaryAccount,
      MaterialTextView txtPrimaryAccountName) {
    // The superclass receives only the component, root and field count; the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlockCard = btnBlockCard;
    this.btnChangePin = btnChangePin;
    this.btnLinkNewAccount = btnLinkNewAccount;
    this.btnReissue = btnReissue;
    this.btnSettings = btnSettings;
    this.imgPrimaryAccount = imgPrimaryAccount;
    this.indicatorCards = indicatorCards;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.rvCards = rvCards;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.separatorAccounts = separatorAccounts;
    this.separatorTransactions = separatorTransactions;
    this.transactionsView = transactionsView;
    this.txtCardTransactions = txtCardTransactions;
    this.txtLinkedAccounts = txtLinkedAccounts;
    this.txtPrimaryAccount = txtPrimaryAccount;
    this.txtPrimaryAccountName = txtPrimaryAccountName;
  }

  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource and returns its binding typed as this class.
    return ViewDataBinding.<FragmentDebitCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_debit_card_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the returned root has no parent, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentDebitCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_debit_card_details, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDebitCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentDebitCardDetailsBinding)bind(bindingComponent, view, R.layout.fragment_debit_card_details);
  }

  /**
   * Abstract, so the concrete binding decides how a new state is stored and rebound.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Abstract in the same way as setErrorViewState.
   */
  public abstract void setVm(@Nullable DebitCardDetailsViewModel vm);

  @Nullable
  public DebitCardDetailsViewModel getVm() {
    return mVm;
  }
}
