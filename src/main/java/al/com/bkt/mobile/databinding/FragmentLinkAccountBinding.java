/*
 * Exposes the views of the link-account layout as final fields and holds two bindable values, a
 * debit card and an account model, which a subclass turns into view content. Static inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given. They forward to
 * ViewDataBinding with the fragment_link_account layout. Getters return the stored values
 * directly, while the setters belong to the subclass, which decides how a new value is shown.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.DebitCard;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;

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

public abstract class FragmentLinkAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final MaterialTextView tvSelectedAccountTitle;

  @NonNull
  public final MaterialTextView tvSelectedCard;

  /**
   * Null until a setter assigns it; getCard returns it exactly as stored.
   */
  @Bindable
  protected DebitCard mCard;

  /**
   * Null until a setter assigns it; getAccount returns it exactly as stored.
   */
  @Bindable
  protected AccountModel mAccount;

  /**
   * Takes views already found and cast by the subclass; _localFieldCount is the number of observed
   * local fields.
   */
  protected FragmentLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, ImageView ivAccount, ImageView ivCard, MaterialTextView tvAccountAmount,
      MaterialTextView tvAccountName, MaterialTextView tvCardName, MaterialTextView tvCardNumber,
      MaterialTextView tvSelectedAccountTitle, MaterialTextView tvSelectedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAccount = ivAccount;
    this.ivCard = ivCard;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvSelectedAccountTitle = tvSelectedAccountTitle;
    this.tvSelectedCard = tvSelectedCard;
  }

  public abstract void setCard(@Nullable DebitCard card);

  @Nullable
  public DebitCard getCard() {
    return mCard;
  }

  public abstract void setAccount(@Nullable AccountModel account);

  @Nullable
  public AccountModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account, root, attachToRoot, component);
  }

  public static FragmentLinkAccountBinding bind(@NonNull View view) {
    // Attaches to an existing view from fragment_link_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (FragmentLinkAccountBinding)bind(component, view, R.layout.fragment_link_account);
  }
}
