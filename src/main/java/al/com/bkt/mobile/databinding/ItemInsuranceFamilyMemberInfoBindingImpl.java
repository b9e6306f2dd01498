/*
 * Shows one FamilyMember in a linear layout. Both the profile image view and the name text receive
 * the full name, and two key-value labels show the social security number and the birth date.
 * setMember stores the object, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, writes the member values when
 * either bit is set, and writes the label keys only when bit 0x2 is set. Bit 0x2 therefore means a
 * full rebind, and bit 0x1 means a new member.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A covered family member: initials, name, social security number and birthday.
 */
public class ItemInsuranceFamilyMemberInfoBindingImpl extends ItemInsuranceFamilyMemberInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ID map, so all four child views are found through binding tags in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInsuranceFamilyMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the image, the name and the two labels at the indexes
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceFamilyMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMember.setTag(null);
        this.tvMemberName.setTag(null);
        this.kvSsn.setTag(null);
        this.kvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the 0x3 masks in executeBindings still match it. A full
                // rebind therefore writes both the label keys and the member values.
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
        // Only the member id is accepted. Passing an object of another type under that id makes
        // the cast throw ClassCastException.
        if (BR.member == variableId) {
            setMember((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a member set before the first pass still gets its
            // label keys written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the setters. A bit set after this point stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember member = mMember;
        java.lang.String ivMemberValue2 = null;
        java.lang.String tvMemberNameValue3 = null;
        java.lang.String kvSsnValue5 = null;
        java.lang.String kvBirthdayValue7 = null;
        // With a null member all four values stay null, and those nulls are passed to the views,
        // so a previous member's data is not kept. Example: setMember(null) leaves flags at 0x1,
        // and the name, SSN and birthday adapters all receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                ivMemberValue2 = member != null ? member.getFullName() : null;
                tvMemberNameValue3 = member != null ? member.getFullName() : null;
                kvSsnValue5 = member != null ? member.getSsn() : null;
                kvBirthdayValue7 = member != null ? member.getBirthDate() : null;
        }
        // The keys are constants, so they are written only on a full rebind. After setMember alone
        // (flags 0x1) this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvSsn, "insurance_parameter_ssn");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvBirthday, "insurance_parameter_birthday");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivMember, null, ivMemberValue2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, tvMemberNameValue3);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvSsn, kvSsnValue5);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvBirthday, kvBirthdayValue7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
