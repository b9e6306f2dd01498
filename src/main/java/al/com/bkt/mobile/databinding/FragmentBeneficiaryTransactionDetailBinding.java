/*
 * Declares the view references and the TransferItem variable for the
 * fragment_beneficiary_transaction_detail layout, plus static factories that inflate or bind that
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass supplies the views
 * through the constructor and implements setTransferItem, which stores mTransferItem and schedules
 * a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem;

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

public abstract class FragmentBeneficiaryTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToAccount;

  /**
   * This is a nested binding for the included item_transfer_messages layout, not a plain view; the
   * subclass keeps it in step with this binding for invalidation, pending checks and lifecycle
   * owner.
   */
  @NonNull
  public final ItemTransferMessagesBinding transferMessagesLayout;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvFromAccountNumber;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvToAccount;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  @Bindable
  protected TransferItem mTransferItem;

  protected FragmentBeneficiaryTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivFromAccount, ImageView ivShare,
      ImageView ivToAccount, ItemTransferMessagesBinding transferMessagesLayout,
      MaterialTextView tvAmount, MaterialTextView tvDescription, MaterialTextView tvDescriptionTitle,
      MaterialTextView tvFromAccountNumber, MaterialTextView tvFromTitle,
      MaterialTextView tvToAccount, MaterialTextView tvToTitle,
      MaterialTextView tvTransferDate, MaterialTextView tvTransferDateTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivFromAccount = ivFromAccount;
    this.ivShare = ivShare;
    this.ivToAccount = ivToAccount;
    this.transferMessagesLayout = transferMessagesLayout;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvFromTitle = tvFromTitle;
    this.tvToAccount = tvToAccount;
    this.tvToTitle = tvToTitle;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTitle = tvTransferDateTitle;
  }

  public abstract void setTransferItem(@Nullable TransferItem transferItem);

  @Nullable
  public TransferItem getTransferItem() {
    // Returns null until setTransferItem runs; after that it returns whatever was last passed,
    // null included.
    return mTransferItem;
  }

  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so parent layout params are not applied to the root and the
    // view is not attached.
    return ViewDataBinding.<FragmentBeneficiaryTransactionDetailBinding>inflateInternal(inflater,
          R.layout.fragment_beneficiary_transaction_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBeneficiaryTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_transaction_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one.
   */
  public static FragmentBeneficiaryTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_beneficiary_transaction_detail.
    return (FragmentBeneficiaryTransactionDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_beneficiary_transaction_detail);
  }
}
