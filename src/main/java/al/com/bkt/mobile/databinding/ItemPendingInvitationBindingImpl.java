/*
 * Binds a pending-invitation list row by copying an InvitationItem's name and description into two
 * text views under a LinearLayout root. The profile image view is located by id but gets no value
 * here. setInvitation or setVariable stores the item, sets bit 0x1 in mDirtyFlags and schedules a
 * rebind. executeBindings then reads and clears the flags under the object's lock and writes both
 * texts when bit 0x1 or 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingInvitationBindingImpl extends ItemPendingInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_profile has no binding expression, so its id is registered here and mapBindings
        // places it at index 3 of the array the superclass constructor reads from.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPendingInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPendingInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh with no variable change; it falls inside the 0x3 mask
            // in executeBindings, so a plain invalidation still rewrites both texts.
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
        // Only BR.invitation is accepted; any other id leaves the binding untouched and returns
        // false.
        if (al.com.bkt.mobile.BR.invitation == variableId) {
            setInvitation((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvitation(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem Invitation) {
        this.mInvitation = Invitation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.invitation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock the setters use means a set that arrives
            // while the views are being written raises its bit again and gets another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem invitation = mInvitation;
        java.lang.String invitationName = null;
        java.lang.String invitationDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null invitation leaves both strings null, so the row's texts are cleared rather
            // than keeping stale values.
            if (invitation != null) {
                invitationName = invitation.getName();
            }
            if (invitation != null) {
                invitationDescription = invitation.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, invitationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, invitationDescription);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/
}
