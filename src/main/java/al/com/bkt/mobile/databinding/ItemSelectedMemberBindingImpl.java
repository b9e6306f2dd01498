/*
 * Binds one selected family member to a list row: the avatar gets the member's full name and the
 * name text shows first and last name. setMember stores the member and sets a dirty bit.
 * executeBindings later reads those bits and pushes values into the views. The bit field
 * mDirtyFlags is shared by the setters and executeBindings and is only touched under the object's
 * lock. invalidateAll, called from the constructor, forces the first full pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public class ItemSelectedMemberBindingImpl extends ItemSelectedMemberBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // kvl_info has no binding expression, so it is found by id rather than by tag and lands in
        // slot 3 of the bindings array, which the constructor hands to the superclass as the
        // key-value list.
        sViewsWithIds.put(R.id.kvl_info, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSelectedMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 and 2 are the tagged avatar and name
        // views, and 3 is the id-only list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectedMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProfileImageView) bindings[1]
            , (KeyValueList) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views; the id-only list in slot 3
        // has no tag to clear.
        this.ivMember.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first rebind fills the views even if setMember is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit 0x2, which still
                // passes the 0x3 test in executeBindings.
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
        // Only the member variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.member == variableId) {
            setMember((FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable FamilyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings, which reads and clears
            // the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing first means a setMember arriving during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FamilyMember mMember = this.mMember;
        String memberMemberFullNameMemberFirstNameCharSequenceMemberLastName = null;
        String memberMemberFullName = null;
        String memberMemberFirstName = null;
        String memberMemberLastName = null;

        // Mask 0x3 covers a new member (0x1) and a full invalidation (0x2); for example, a
        // setMember right after construction leaves 0x3, and a later setMember alone leaves 0x1,
        // and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            if(mMember != null) {
                memberMemberFullName
 = mMember.getFullName();
                memberMemberFirstName = mMember.getFirstName();
                memberMemberLastName = mMember.getLastName();
            }
            memberMemberFullNameMemberFirstNameCharSequenceMemberLastName = memberMemberFirstName + " " + memberMemberLastName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar receives the full-name getter, while the text below is built from the
            // separate first and last name getters joined by one space.
            ProfileImageViewKt.setUser(this.ivMember, "", memberMemberFullName
                    , Integer.valueOf(0)
                    );
            TextViewBindingAdapter.setText(this.tvMemberName, memberMemberFullNameMemberFirstNameCharSequenceMemberLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
