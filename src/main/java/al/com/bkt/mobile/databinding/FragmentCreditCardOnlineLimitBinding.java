/*
 * Holds typed references to the views of a credit card's online limit layout, plus two bound
 * variables: an error view state and a CreditCardOnlineLimitViewModel. The layout's included error
 * area appears as a nested LayoutErrorSmallBinding. The static inflate overloads inflate
 * fragment_credit_card_online_limit through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. The setters are abstract and left to a subclass, while the
 * getters return whatever that subclass stored in mErrorViewState or mVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Abstract so that view lookup and reaction to variable changes live in the subclass; callers
 * obtain instances through inflate or bind.
 */
public abstract class FragmentCreditCardOnlineLimitBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout clLimitInfo;

  @NonNull
  public final AppTextField etPercentageNumber;

  @NonNull
  public final HorizontalCollectionView hcvPercentage;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final KeyValueLabel kvOnlineLimit;

  @NonNull
  public final KeyValueLabel kvTotalLimit;

  /**
   * A binding object for the included error layout rather than a single view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorLimitInfo;

  @NonNull
  public final LinearLayout percentageContainer;

  @NonNull
  public final RadioButtonsGroupView rbOnlineLimitType;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvCardOwner;

  @NonNull
  public final MaterialTextView tvCardOwnerName;

  @NonNull
  public final MaterialTextView tvCreditCardNo;

  @NonNull
  public final MaterialTextView tvLimitInformation;

  @NonNull
  public final MaterialTextView tvLimitRatioInfo;

  @NonNull
  public final MaterialTextView tvPercentage;

  /**
   * Holds the value most recently stored by the subclass's setErrorViewState; it may be null.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Holds the view model stored through setVm; it may be null, and getVm returns it unchanged.
   */
  @Bindable
  protected CreditCardOnlineLimitViewModel mVm;

  /**
   * Views arrive resolved by the subclass in this fixed parameter order, including the nested
   * error binding. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * listens to.
   */
  protected FragmentCreditCardOnlineLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ConstraintLayout clLimitInfo,
      AppTextField etPercentageNumber, HorizontalCollectionView hcvPercentage,
      ImageView icBarcodeTitle, ImageView icInfo, ImageView imgCreditCard,
      KeyValueLabel kvOnlineLimit, KeyValueLabel kvTotalLimit,
      LayoutErrorSmallBinding layoutErrorLimitInfo, LinearLayout percentageContainer,
      RadioButtonsGroupView rbOnlineLimitType, MaterialTextView titleCreditCardName,
      MaterialTextView tvCardInformation, MaterialTextView tvCardOwner,
      MaterialTextView tvCardOwnerName, MaterialTextView tvCreditCardNo,
      MaterialTextView tvLimitInformation, MaterialTextView tvLimitRatioInfo,
      MaterialTextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clLimitInfo = clLimitInfo;
    this.etPercentageNumber = etPercentageNumber;
    this.hcvPercentage = hcvPercentage;
    this.icBarcodeTitle = icBarcodeTitle;
    this.icInfo = icInfo;
    this.imgCreditCard = imgCreditCard;
    this.kvOnlineLimit = kvOnlineLimit;
    this.kvTotalLimit = kvTotalLimit;
    this.layoutErrorLimitInfo = layoutErrorLimitInfo;
    this.percentageContainer = percentageContainer;
    this.rbOnlineLimitType = rbOnlineLimitType;
    this.titleCreditCardName = titleCreditCardName;
    this.tvCardInformation = tvCardInformation;
    this.tvCardOwner = tvCardOwner;
    this.tvCardOwnerName = tvCardOwnerName;
    this.tvCreditCardNo = tvCreditCardNo;
    this.tvLimitInformation = tvLimitInformation;
    this.tvLimitRatioInfo = tvLimitRatioInfo;
    this.tvPercentage = tvPercentage;
  }

  /**
   * Accepts null, as annotated; how the views react is decided by the implementing subclass.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Accepts null, as annotated; storing the view model is up to the implementing subclass.
   */
  public abstract void setVm(@Nullable CreditCardOnlineLimitViewModel vm);

  @Nullable
  public CreditCardOnlineLimitViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only contributes
   * layout parameters.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by resource id; inflateInternal picks the concrete binding class
   * registered for it.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied until the caller adds
   * the view to a container.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, binds it using the default component.
   */
  public static FragmentCreditCardOnlineLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches or creates the binding registered for this layout id and casts it to this abstract
   * type.
   */
  @Deprecated
  public static FragmentCreditCardOnlineLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardOnlineLimitBinding)bind(component, view, R.layout.fragment_credit_card_online_limit);
  }
}
