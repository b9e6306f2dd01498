/*
 * Binds a QrTicketModel to a request row. The ticket's user goes to the profile image view, and
 * its customer name, description and formatted creation date go to three text views. setTicket
 * stores the ticket and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies all
 * four values when either bit is set. A null ticket sends null to every bound view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A SmartPay money request: who it is for, its description and date, and its amount (set by the adapter).
 */
public class ItemRequestsBindingImpl extends ItemRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_request_price is found by id and placed in slot 5. It has no binding expression, so
        // no code here writes to it or clears its tag.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_request_price, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 the root layout, 1 the ProfileImageView, 2 to 4 the bound
        // text views and 5 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.ivProfile.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvRequestDescription.setTag(null);
        this.tvRequestName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass runs all four updates, even when no ticket has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.ticket is accepted. Any other id returns false, and a value that is not a
        // QrTicketModel throws ClassCastException.
        if (BR.ticket == variableId) {
            setTicket((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicket(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the ticket property are notified before the rebind is requested.
        notifyPropertyChanged(BR.ticket);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock, so a setTicket arriving
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel mTicket = this.mTicket;
        // Each of the four views checks the same 0x3 mask on its own. After setTicket (flags 0x1)
        // or invalidateAll (flags 0x2), all four are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivProfile, (mTicket != null) ? mTicket.getUser() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestName, (mTicket != null) ? mTicket.getCustomerName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDescription, (mTicket != null) ? mTicket.getDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDate, (mTicket != null) ? mTicket.getCreatedOnFormatted() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
