/*
 * Shows one queue ticket row. setTicket stores a Ticket and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings runs after requestRebind. When either bit is set, it copies the number,
 * type, date-time and state strings into four text views. A null ticket turns every one of those
 * texts into null. The image view is found by its id and gets no value from this binding, and
 * mDirtyFlags is touched only inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map puts img_ticket in slot 5, so mapBindings finds that view by id rather than
        // by a binding tag; this is why the array below has six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_ticket, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 to 4 the text views and slot 5 the image; a cast
        // fails with ClassCastException if the layout holds another view type at that index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views have their tags cleared; the image view, located by id, is not
        // touched.
        this.txtNumber.setTag(null);
        this.txtType.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; the 0x3 test in executeBindings turns that into a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without changing state, so a generic caller can tell an
        // unsupported variable apart.
        if (al.com.bkt.mobile.BR.ticket == variableId) {
            setTicket((al.com.bkt.mobile.ui.prelogin.queueticket.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicket(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized (this) {
            // OR keeps any pending 0x2, and the next rebind clears both bits at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field: edits inside a Ticket need a new setTicket call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setTicket during the bind sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.queueticket.Ticket ticket = mTicket;
        java.lang.String ticketNumber = null;
        java.lang.String ticketType = null;
        java.lang.String ticketDateTime = null;
        java.lang.String ticketState = null;

        // Example: setTicket(null) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and all four
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ticket != null) {
                ticketNumber = ticket.getNumber();
            }
            if (ticket != null) {
                ticketType = ticket.getType();
            }
            if (ticket != null) {
                ticketDateTime = ticket.getDateTime();
            }
            if (ticket != null) {
                ticketState = ticket.getState();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, ticketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, ticketType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, ticketDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtState, ticketState);
        }
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
