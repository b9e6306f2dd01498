/*
 * Declares the binding type for the transfer new-message bottom sheet. It holds final references
 * to the send button, the emoji-capable edit field, the close and emoji-toggle icons, the root
 * layout and the title, plus the bindable view model slot mVm. Each static inflate and bind method
 * resolves to the layout bottom_sheet_transfer_new_message. The overloads without a component pass
 * DataBindingUtil's default component. setVm is abstract and is left to a subclass that does the
 * rebinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiEditText;

public abstract class BottomSheetTransferNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSendMessage;

  @NonNull
  public final EmojiEditText edtMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmojiToggle;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setVm in a subclass writes this field. getVm returns it as stored, which is null until
   * setVm has been called.
   */
  @Bindable
  protected TransferNewMessageViewModel mVm;

  protected BottomSheetTransferNewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnSendMessage, EmojiEditText edtMessage, ImageView ivClose,
      ImageView ivEmojiToggle, ConstraintLayout rootView, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable registration slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.edtMessage = edtMessage;
    this.ivClose = ivClose;
    this.ivEmojiToggle = ivEmojiToggle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public TransferNewMessageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TransferNewMessageViewModel vm);

  @NonNull
  public static BottomSheetTransferNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTransferNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTransferNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTransferNewMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_transfer_new_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetTransferNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, which makes it the same as the three-argument
    // form with no root.
    return ViewDataBinding.<BottomSheetTransferNewMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_transfer_new_message, null, false, component);
  }

  public static BottomSheetTransferNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTransferNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout rather than inflating a new one.
    return (BottomSheetTransferNewMessageBinding)bind(component, view, R.layout.bottom_sheet_transfer_new_message);
  }
}
