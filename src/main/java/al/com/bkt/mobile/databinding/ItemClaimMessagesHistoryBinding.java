/*
 * Declares the views and the bound Communication for one entry of the claim message history, along
 * with static inflate and bind helpers. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate or bind R.layout.item_claim_messages_history and
 * cast the result to this type. ItemClaimMessagesHistoryBindingImpl implements setItem and decides
 * what each view shows.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.customerclaims.Communication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemClaimMessagesHistoryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the layout's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLimitInfo;

  /**
   * This view is only found by id; no value is bound to it.
   */
  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final MaterialTextView tvCaseTitle;

  @NonNull
  public final MaterialTextView tvCaseTitle2;

  /**
   * tvDate is reached by id alone, and ItemClaimMessagesHistoryBindingImpl sets no value on it.
   */
  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * setItem in the subclass writes this field and getItem returns it as last set, possibly null.
   */
  @Bindable
  protected Communication mItem;

  /**
   * The order of the arguments must match the casts the subclass passes from its bindings array.
   */
  protected ItemClaimMessagesHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLimitInfo,
      Guideline guidelineVertical50, ImageView icBarcodeTitle, MaterialTextView tvCaseTitle,
      MaterialTextView tvCaseTitle2, MaterialTextView tvDate, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLimitInfo = clLimitInfo;
    this.guidelineVertical50 = guidelineVertical50;
    this.icBarcodeTitle = icBarcodeTitle;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCaseTitle2 = tvCaseTitle2;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable Communication item);

  @Nullable
  public Communication getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClaimMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClaimMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout.
   */
  public static ItemClaimMessagesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimMessagesHistoryBinding>inflateInternal(inflater, R.layout.item_claim_messages_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClaimMessagesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClaimMessagesHistoryBinding>inflateInternal(inflater, R.layout.item_claim_messages_history, null, false, component);
  }

  @Deprecated
  public static ItemClaimMessagesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_claim_messages_history.
    return (ItemClaimMessagesHistoryBinding)bind(component, view, R.layout.item_claim_messages_history);
  }
}
