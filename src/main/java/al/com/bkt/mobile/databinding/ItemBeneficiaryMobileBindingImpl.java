/*
 * Binds a MobileBeneficiaryItem to a row by putting the user's name into tvName and the phone
 * number into tvPhone, with the fixed "AL" argument passed to the formatting helper.
 * setBeneficiary sets dirty bit 0x1 and invalidateAll sets 0x2; both request a rebind, and
 * executeBindings takes and clears the flags under the instance lock before reading the item and
 * updating both views. The profile image view is mapped but not set by this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBeneficiaryMobileBindingImpl extends ItemBeneficiaryMobileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_user has no expression here, so it takes slot 3 after the container, tvName and
        // tvPhone in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_user, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemBeneficiaryMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root container is not among the views passed to super, so this class keeps its own
        // reference to it.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so both texts are set to null until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 mask in executeBindings treats both bits
                // alike.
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
        // Only the beneficiary id is handled; a value of the wrong type throws a
        // ClassCastException at the cast.
        if (BR.beneficiary == variableId) {
            setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beneficiary);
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
            // Takes and clears the flags under one lock so that bits set by a setter during the
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryPhoneNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem beneficiary = mBeneficiary;
        java.lang.String beneficiaryUserName = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User beneficiaryUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the phone number, the user and so the name null, and both
                // views receive null.
                if (beneficiary != null) {
                    // read beneficiary.phoneNumber
                    beneficiaryPhoneNumber = beneficiary.getPhoneNumber();
                    // read beneficiary.user
                    beneficiaryUser = beneficiary.getUser();
                }

                // A user without a name gives a null name text, just as a missing user does.
                if (beneficiaryUser != null) {
                    // read beneficiary.user.name
                    beneficiaryUserName = beneficiaryUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beneficiaryUserName);
            // The phone number may be null here; the "AL" argument is the same for every row.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.tvPhone, beneficiaryPhoneNumber, "AL");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
