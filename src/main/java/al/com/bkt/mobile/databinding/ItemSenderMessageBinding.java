/*
 * Declares the views and the bindable conversation message for the item_sender_message layout and
 * offers factories that inflate or bind it. Concrete subclasses receive the resolved views through
 * the constructor and implement setConversationMessage. The inflate and bind overloads without a
 * component argument delegate to the deprecated ones, passing the default binding component. The
 * root view comes from the inflated layout or from the view passed to bind.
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

public abstract class ItemSenderMessageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's resolved bindings
   * array and never reassigned.
   */
  @NonNull
  public final LinearLayout clMessage;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final EmojiTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMessageDate;

  /**
   * Holds the current message; it is written only by the subclass's setter, which also schedules a
   * rebind.
   */
  @Bindable
  protected TransferConversation mConversationMessage;

  protected ItemSenderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMessage, ProfileImageView ivUser, EmojiTextView tvMessage,
      MaterialTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivUser = ivUser;
    this.tvMessage = tvMessage;
    this.tvMessageDate = tvMessageDate;
  }

  public abstract void setConversationMessage(
      @Nullable TransferConversation conversationMessage);

  @Nullable
  public TransferConversation getConversationMessage() {
    return mConversationMessage;
  }

  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sender_message and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSenderMessageBinding>inflateInternal(inflater, R.layout.item_sender_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemSenderMessageBinding>inflateInternal(inflater, R.layout.item_sender_message, null, false, component);
  }

  public static ItemSenderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sender_message; the binding found for it is cast to this type.
    return (ItemSenderMessageBinding)bind(component, view, R.layout.item_sender_message);
  }
}
