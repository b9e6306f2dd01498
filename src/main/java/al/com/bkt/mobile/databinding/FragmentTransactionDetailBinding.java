/*
 * Holds typed references to every view of the transaction detail layout, including a nested
 * binding for the transfer messages section. It also holds the bindable TransactionDetailDomain
 * that a concrete subclass maps onto those views. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with the fragment_transaction_detail layout. The
 * non-deprecated overloads supply DataBindingUtil's default component. The constructor only stores
 * the views it receives; locating them and writing values fall to the subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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

public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnDivide;

  @NonNull
  public final ButtonsWithTitle btnReport;

  @NonNull
  public final ButtonsWithTitle btnSplit;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ProfileImageView ivMerchantIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View separator;

  /**
   * Binding object for an included layout rather than a plain view; the section's own views are
   * reached through it.
   */
  @NonNull
  public final ItemTransferMessagesBinding transferMessagesLayout;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCardInfo;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvMerchant;

  @NonNull
  public final MaterialTextView tvMerchantInfo;

  @NonNull
  public final MaterialTextView tvMerchantTitle;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  @Bindable
  protected TransactionDetailDomain mTransactionDetail;

  /**
   * Stores each view argument as given; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnDivide, ButtonsWithTitle btnReport,
      ButtonsWithTitle btnSplit, ImageView ivCardIcon, ImageView ivDownload,
      ProfileImageView ivMerchantIcon, ImageView ivShare, View separator,
      ItemTransferMessagesBinding transferMessagesLayout, MaterialTextView tvAmount,
      MaterialTextView tvCardInfo, MaterialTextView tvCardName, MaterialTextView tvFromTitle,
      MaterialTextView tvMerchant, MaterialTextView tvMerchantInfo,
      MaterialTextView tvMerchantTitle, MaterialTextView tvTransferDate,
      MaterialTextView tvTransferDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivide = btnDivide;
    this.btnReport = btnReport;
    this.btnSplit = btnSplit;
    this.ivCardIcon = ivCardIcon;
    this.ivDownload = ivDownload;
    this.ivMerchantIcon = ivMerchantIcon;
    this.ivShare = ivShare;
    this.separator = separator;
    this.transferMessagesLayout = transferMessagesLayout;
    this.tvAmount = tvAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvFromTitle = tvFromTitle;
    this.tvMerchant = tvMerchant;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTitle = tvTransferDateTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new detail object is stored and applied;
   * getTransactionDetail only returns the stored field.
   */
  public abstract void setTransactionDetail(@Nullable TransactionDetailDomain transactionDetail);

  @Nullable
  public TransactionDetailDomain getTransactionDetail() {
    return mTransactionDetail;
  }

  /**
   * For a view already inflated from fragment_transaction_detail; delegates to the deprecated
   * overload with the default component.
   */
  public static FragmentTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, which the cast narrows to this class.
    return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (FragmentTransactionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view has no parent layout params until the
    // caller adds it.
    return (FragmentTransactionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
  }
}
