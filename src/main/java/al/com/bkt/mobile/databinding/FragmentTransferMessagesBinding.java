/*
 * Exposes the views of the fragment_transfer_messages layout as typed fields and holds the
 * TransferMessagesViewModel they show. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id.
 * FragmentTransferMessagesBindingImpl fills the fields through the protected constructor. Callers
 * get the binding and then pass a model to setVm, which the subclass implements so it can mark
 * itself dirty and rebind; getVm only reads back the stored reference.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesViewModel;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferMessagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddNewMessage;

  @NonNull
  public final ProfileImageView ivProfileImage;

  /**
   * The included error layout is held as its own binding object rather than a view, so the
   * subclass drives it through setErrorViewState and forwards invalidation and the lifecycle owner
   * to it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorMessages;

  @NonNull
  public final LottieAnimationView lvEmptyMessages;

  @NonNull
  public final MaterialTextView mvUserName;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final MaterialTextView tvEmptyMessages;

  /**
   * Stays null until setVm runs; the subclass copies it into a local at the start of each binding
   * pass.
   */
  @Bindable
  protected TransferMessagesViewModel mVm;

  /**
   * Arguments arrive in the order the subclass casts them out of its mapped view array, so
   * reordering the parameters here needs the same change there.
   */
  protected FragmentTransferMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddNewMessage, ProfileImageView ivProfileImage,
      LayoutErrorSmallBinding layoutErrorMessages, LottieAnimationView lvEmptyMessages,
      MaterialTextView mvUserName, RecyclerView rvMessages, MaterialTextView tvEmptyMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewMessage = btnAddNewMessage;
    this.ivProfileImage = ivProfileImage;
    this.layoutErrorMessages = layoutErrorMessages;
    this.lvEmptyMessages = lvEmptyMessages;
    this.mvUserName = mvUserName;
    this.rvMessages = rvMessages;
    this.tvEmptyMessages = tvEmptyMessages;
  }

  public abstract void setVm(@Nullable TransferMessagesViewModel vm);

  @Nullable
  public TransferMessagesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and defer to the
    // deprecated form that takes the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMessagesBinding>inflateInternal(inflater, R.layout.fragment_transfer_messages, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMessagesBinding>inflateInternal(inflater, R.layout.fragment_transfer_messages, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTransferMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the cast assumes the view was inflated from
    // fragment_transfer_messages.
    return (FragmentTransferMessagesBinding)bind(component, view, R.layout.fragment_transfer_messages);
  }

  public static FragmentTransferMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
