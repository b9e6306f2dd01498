/*
 * Declares the typed view references and the bindable deposit item for the fragment_deposit_detail
 * layout, and leaves setDeposit and the binding logic to a subclass. The protected constructor
 * receives the views already resolved, passes the root and local field count to ViewDataBinding,
 * and stores the views in public final fields. Each static inflate and bind method ends in
 * inflateInternal or the library's bind with R.layout.fragment_deposit_detail, and uses
 * DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem;
import al.com.bkt.mobile.uicomponents.AppKeyValueView;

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
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrentBalanceIcon;

  @NonNull
  public final ImageView ivEarnedIcon;

  @NonNull
  public final ImageView ivStartingBalanceIcon;

  @NonNull
  public final KeyValueLabel kvCurrentBalance;

  @NonNull
  public final KeyValueLabel kvEarned;

  @NonNull
  public final AppKeyValueView kvRate;

  @NonNull
  public final KeyValueLabel kvStartingBalance;

  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final MaterialTextView tvInterestTitle;

  @NonNull
  public final MaterialTextView tvSummaryHeader;

  /**
   * Holds the item last given to setDeposit, which getDeposit returns; it is null until a value is
   * stored.
   */
  @Bindable
  protected DepositDetailItem mDeposit;

  /**
   * The view arguments must come in this order; a subclass supplies them from its resolved binding
   * array.
   */
  protected FragmentDepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivCurrentBalanceIcon, ImageView ivEarnedIcon,
      ImageView ivStartingBalanceIcon, KeyValueLabel kvCurrentBalance, KeyValueLabel kvEarned,
      AppKeyValueView kvRate, KeyValueLabel kvStartingBalance, KeyValueList kvlDetails,
      MaterialTextView tvInterestTitle, MaterialTextView tvSummaryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCurrentBalanceIcon = ivCurrentBalanceIcon;
    this.ivEarnedIcon = ivEarnedIcon;
    this.ivStartingBalanceIcon = ivStartingBalanceIcon;
    this.kvCurrentBalance = kvCurrentBalance;
    this.kvEarned = kvEarned;
    this.kvRate = kvRate;
    this.kvStartingBalance = kvStartingBalance;
    this.kvlDetails = kvlDetails;
    this.tvInterestTitle = tvInterestTitle;
    this.tvSummaryHeader = tvSummaryHeader;
  }

  @Nullable
  public DepositDetailItem getDeposit() {
    return mDeposit;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and whether any view reacts
   * to it.
   */
  public abstract void setDeposit(@Nullable DepositDetailItem deposit);

  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated on its own and is not added to any view
    // group.
    return ViewDataBinding.<FragmentDepositDetailBinding>inflateInternal(inflater, R.layout.fragment_deposit_detail, null, false, component);
  }

  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; the binding is returned in
    // both cases.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositDetailBinding>inflateInternal(inflater, R.layout.fragment_deposit_detail, parent, attachToParent, component);
  }

  public static FragmentDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_deposit_detail, because the
    // library picks the binding type from that layout id.
    return (FragmentDepositDetailBinding)bind(component, view, R.layout.fragment_deposit_detail);
  }
}
