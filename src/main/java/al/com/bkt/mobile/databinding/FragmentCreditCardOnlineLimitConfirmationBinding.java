/*
 * Declares the typed binding for the online-limit confirmation screen: public handles to its
 * eleven views plus a bindable OnlineLimitReview, with setLimitReview left to the implementing
 * subclass. The static inflate and bind methods get an instance for the layout resource, either by
 * inflating it fresh or by attaching to a view that already exists.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.credit.details.onlinelimit.OnlineLimitReview;
import al.com.bkt.mobile.uicomponents.AppButton;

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

public abstract class FragmentCreditCardOnlineLimitConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView titleCreditCardNo;

  @NonNull
  public final MaterialTextView tvCardActualLimit;

  @NonNull
  public final MaterialTextView tvCardActualLimitTitle;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvCardOwner;

  @NonNull
  public final MaterialTextView tvCardOwnerName;

  @NonNull
  public final MaterialTextView tvCardTotalLimit;

  @NonNull
  public final MaterialTextView tvCardTotalLimitTitle;

  /**
   * Protected so the subclass setter can store it; getLimitReview reads it back, and it is null
   * until set.
   */
  @Bindable
  protected OnlineLimitReview mLimitReview;

  /**
   * The caller passes views already located in the inflated tree; _localFieldCount is the number
   * of observables the subclass will watch.
   */
  protected FragmentCreditCardOnlineLimitConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgCreditCard,
      MaterialTextView titleCreditCardName, MaterialTextView titleCreditCardNo,
      MaterialTextView tvCardActualLimit, MaterialTextView tvCardActualLimitTitle,
      MaterialTextView tvCardInformation, MaterialTextView tvCardOwner,
      MaterialTextView tvCardOwnerName, MaterialTextView tvCardTotalLimit,
      MaterialTextView tvCardTotalLimitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCreditCard = imgCreditCard;
    this.titleCreditCardName = titleCreditCardName;
    this.titleCreditCardNo = titleCreditCardNo;
    this.tvCardActualLimit = tvCardActualLimit;
    this.tvCardActualLimitTitle = tvCardActualLimitTitle;
    this.tvCardInformation = tvCardInformation;
    this.tvCardOwner = tvCardOwner;
    this.tvCardOwnerName = tvCardOwnerName;
    this.tvCardTotalLimit = tvCardTotalLimit;
    this.tvCardTotalLimitTitle = tvCardTotalLimitTitle;
  }

  /**
   * Implementations store the review, mark it dirty and request a rebind.
   */
  public abstract void setLimitReview(@Nullable OnlineLimitReview limitReview);

  @Nullable
  public OnlineLimitReview getLimitReview() {
    return mLimitReview;
  }

  /**
   * Uses the default binding component and a null parent, so the view comes back detached.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false the inflated view stays detached, and the caller
   * must add getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitConfirmationBinding>inflateInternal(
          inflater
        , R.layout.fragment_credit_card_online_limit_confirmation
        , null
        , false
        , component
        );
  }

  /**
   * When attachToRoot is true the inflated view is added to root at once.
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitConfirmationBinding>inflateInternal(
          inflater
        , R.layout.fragment_credit_card_online_limit_confirmation
        , root
        , attachToRoot
        , component
        );
  }

  /**
   * For a view already inflated from this layout; the layout id selects the matching binding
   * class.
   */
  public static FragmentCreditCardOnlineLimitConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardOnlineLimitConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardOnlineLimitConfirmationBinding)bind(component, view, R.layout.fragment_credit_card_online_limit_confirmation);
  }
}
