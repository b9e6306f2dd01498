/*
 * Shows one received message: the TransferConversation's message and date go to tvMessage and
 * tvMessageDate, and the ivUser avatar is visible only when isFirstMessage() is true.
 * setConversationMessage stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock, reads the three values
 * once if either bit is set, and then updates all three views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReceiverMessageBindingImpl extends ItemReceiverMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // cl_message is found by id at index 4, while the root ConstraintLayout and ivUser,
        // tvMessage and tvMessageDate take indices 0 to 3 from their layout tags.
        sViewsWithIds.put(R.id.cl_message, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiverMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one for the root and one for each of the four view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReceiverMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clMessage arrives as a LinearLayout while the root is a ConstraintLayout; each cast must
        // agree with the layout's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared only on the views found by tag, so clMessage keeps its own.
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. If no message has been set yet, the first
                // pass sees null, leaves ivUser INVISIBLE and sets both texts to null.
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
        // Only BR.conversationMessage is handled, and other ids return false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.conversationMessage == variableId) {
            setConversationMessage((al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationMessage(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferConversation ConversationMessage) {
        // Repeated sets before the next bind OR the same bit, so only the last message is shown.
        this.mConversationMessage = ConversationMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversationMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // conversationMessage
        al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferConversation conversationMessage = mConversationMessage;
        // conversationMessage != null
        boolean conversationMessageJavaLangObjectNull = false;
        // conversationMessage.getMessage()
        java.lang.String conversationMessageMessage = null;
        // conversationMessage.isFirstMessage()
        boolean conversationMessageIsFirstMessage = false;
        // conversationMessage.getDate()
        java.lang.String conversationMessageDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read conversationMessage != null
                conversationMessageJavaLangObjectNull = (conversationMessage) != (null);
                // The getters are called only for a non-null message. Otherwise the defaults
                // stand: null texts and isFirstMessage false.
                if (conversationMessageJavaLangObjectNull) {
                        // read conversationMessage.getMessage()
                        conversationMessageMessage = conversationMessage.getMessage();
                        // read conversationMessage.isFirstMessage()
                        conversationMessageIsFirstMessage = conversationMessage.isFirstMessage();
                        // read conversationMessage.getDate()
                        conversationMessageDate = conversationMessage.getDate();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationMessageIsFirstMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null message gives INVISIBLE, a non-null message with isFirstMessage true gives
            // VISIBLE, and a non-null message with false gives INVISIBLE. INVISIBLE rather than
            // GONE keeps the avatar's space in the layout.
            this.ivUser.setVisibility(conversationMessageJavaLangObjectNull ? (conversationMessageIsFirstMessage) ? android.view.View.VISIBLE : android.view.View.INVISIBLE : android.view.View.INVISIBLE);
            // Both texts are set again on every model change or full rebind, even when their
            // values are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, conversationMessageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageDate, conversationMessageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: conversationMessage changed
        0x2L: full rebind
        0x4L / 0x8L: conversationMessage.isFirstMessage() false / true
    */
}
