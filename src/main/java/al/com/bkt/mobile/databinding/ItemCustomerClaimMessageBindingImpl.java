/*
 * Binds one claim message row. setMessage, or setVariable with BR.message, stores the
 * Communication, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the lock, and copies the message's feedback entity and text into the two
 * text views. The constructor collects the views, clears their binding tags and calls
 * invalidateAll, so the first pass runs even before a message is set and writes null text. The
 * card view is only located and never receives data here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One message of a claim's conversation: the writer and the text.
 */
public class ItemCustomerClaimMessageBindingImpl extends ItemCustomerClaimMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view has no binding expression, so it is found by its id and placed at index 3.
        // The bound views are found through the tags the layout gives them.
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCustomerClaimMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indices 0 to 3, that mapBindings fills for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomerClaimMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are held in fields, the tags that mapBindings used to find them are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvSender.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh all". executeBindings tests 0x3, so this alone makes the
                // next pass write both views.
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
        // Only BR.message belongs to this layout. Any other id leaves the binding untouched and
        // returns false.
        if (BR.message == variableId) {
            setMessage((al.com.bkt.mobile.data.model.customerclaims.Communication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable al.com.bkt.mobile.data.model.customerclaims.Communication Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that sees bit
            // 0x1 reads the new message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass marks a bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.customerclaims.Communication message = mMessage;
        java.lang.String messageFeedbackEntity = null;
        java.lang.String messageText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null message both strings stay null, which clears the sender and message
            // text.
            if (message != null) {
                messageFeedbackEntity = message.getFeedbackEntity();
                messageText = message.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, messageFeedbackEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageText);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
