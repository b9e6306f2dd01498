/*
 * Abstract base for the binding of the item_receiver_message layout: it keeps final references to
 * four views and the bindable TransferConversation that drives them. Subclasses implement
 * setConversationMessage to store that value and schedule a rebind, and getConversationMessage
 * only returns the stored field. The static inflate and bind factories fix this layout id and fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferConversation;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ItemReceiverMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMessage;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final EmojiTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMessageDate;

  /**
   * The subclass setter writes this field and its executeBindings reads it; it stays null until a
   * message is set.
   */
  @Bindable
  protected TransferConversation mConversationMessage;

  /**
   * The subclass calls this with views it has already found in the inflated layout, and they must
   * arrive in parameter order.
   */
  protected ItemReceiverMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMessage, ProfileImageView ivUser, EmojiTextView tvMessage,
      MaterialTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivUser = ivUser;
    this.tvMessage = tvMessage;
    this.tvMessageDate = tvMessageDate;
  }

  /**
   * Implementations are expected to store the value and request a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setConversationMessage(@Nullable TransferConversation conversationMessage);

  @Nullable
  public TransferConversation getConversationMessage() {
    return mConversationMessage;
  }

  @NonNull
  public static ItemReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the no-parent variant below are where every inflate overload ends, always with
    // item_receiver_message as the layout.
    return ViewDataBinding.<ItemReceiverMessageBinding>inflateInternal(inflater, R.layout.item_receiver_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverMessageBinding>inflateInternal(inflater, R.layout.item_receiver_message, null, false, component);
  }

  /**
   * Uses the default component, through the overload below.
   */
  public static ItemReceiverMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiverMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy to this layout and casts the result to this type.
    return (ItemReceiverMessageBinding)bind(component, view, R.layout.item_receiver_message);
  }
}
