/*
 * Declares the views and the bound CardAccount for the linked-account row, along with static
 * inflate and bind entry points. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.item_card_linked_account and cast the result to this type.
 * ItemCardLinkedAccountBindingImpl supplies setItem and the logic that fills the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.CardAccount;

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

public abstract class ItemCardLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final MaterialTextView tvAccountName;

  /**
   * setItem in the subclass writes this field and getItem returns it as last set, which may be
   * null.
   */
  @Bindable
  protected CardAccount mItem;

  /**
   * The view references are set once here and are final, so callers can use them directly after
   * inflation.
   */
  protected ItemCardLinkedAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemove, ImageView ivAccount,
      MaterialTextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivAccount = ivAccount;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setItem(@Nullable CardAccount item);

  @Nullable
  public CardAccount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemCardLinkedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardLinkedAccountBinding>inflateInternal(inflater, R.layout.item_card_linked_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardLinkedAccountBinding>inflateInternal(inflater, R.layout.item_card_linked_account, null, false, component);
  }

  @Deprecated
  public static ItemCardLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_card_linked_account.
    return (ItemCardLinkedAccountBinding)bind(component, view, R.layout.item_card_linked_account);
  }
}
