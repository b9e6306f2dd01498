/*
 * Shows a message from the sending side of a transfer conversation: the text, its date and an
 * avatar. The avatar is shown only when the message is flagged as first. setConversationMessage
 * stores the message and sets a dirty bit. executeBindings later snapshots and clears the bits
 * under the lock and then writes all three views. The constructor ends with invalidateAll so a
 * first pass always runs.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferConversation;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.emoji.EmojiTextView;

public class ItemSenderMessageBindingImpl extends ItemSenderMessageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cl_message has no binding expression, so it is found by id and stored in slot 4; for
        // this reason the constructor clears no tag on it.
        sViewsWithIds.put(R.id.cl_message, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSenderMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root, 1 message text, 2 date, 3 avatar and 4 the id-only
        // message container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSenderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ProfileImageView) bindings[3]
            , (EmojiTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.tvMessage.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        // Forces the first rebind so the views are filled even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones start value to the full-refresh bit 0x2, which
                // executeBindings treats like a changed message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than conversationMessage is reported back as not set.
        if (BR.conversationMessage == variableId) {
            setConversationMessage((TransferConversation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConversationMessage(@Nullable TransferConversation ConversationMessage) {
        this.mConversationMessage = ConversationMessage;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the new value before the rebind is queued.
        notifyPropertyChanged(BR.conversationMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setter running during this pass set its bit again
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TransferConversation mConversationMessage = this.mConversationMessage;
        int conversationMessageIsFirstMessageViewVISIBLEViewINVISIBLE = 0;
        String conversationMessageMessage = null;
        boolean conversationMessageIsFirstMessage = false;
        String conversationMessageDate = null;

        // With a null message, isFirstMessage keeps its default false, so the avatar becomes
        // INVISIBLE and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(mConversationMessage != null) {
                conversationMessageMessage
 = mConversationMessage.getMessage();
                conversationMessageIsFirstMessage
 = mConversationMessage.isFirstMessage();
                conversationMessageDate
 = mConversationMessage.getDate();
            }
            // the avatar only shows on the first message of a group
            conversationMessageIsFirstMessageViewVISIBLEViewINVISIBLE = (conversationMessageIsFirstMessage
        ) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE, unlike GONE, keeps the avatar's space in the layout, so hiding it leaves
            // the message in the same place.
            this.ivUser.setVisibility(conversationMessageIsFirstMessageViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvMessage, conversationMessageMessage);
            TextViewBindingAdapter.setText(this.tvMessageDate, conversationMessageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
