/*
 * Binds a MobileBeneficiaryItem to a request row: the user's name goes to tvName and the phone
 * number, through the formatting helper with the fixed "AL" argument, to tvPhone. setBeneficiary
 * marks dirty bit 0x1 and invalidateAll marks 0x2; executeBindings takes and clears those flags
 * under the instance lock and updates both views. The status text and the profile image view are
 * only mapped here, so whatever they show must be set by other code.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBeneficiaryMoneyRequestBindingImpl extends ItemBeneficiaryMoneyRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression take slots 3 and 4, after the container, tvName and
        // tvPhone in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_user, 3);
        // tv_status is mapped but never written by executeBindings.
        sViewsWithIds.put(R.id.tv_status, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemBeneficiaryMoneyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers slots 0 to 4 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryMoneyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The root container is not passed to super, so it is held in this class's own field.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the texts start out null until setBeneficiary supplies an
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1; the 0x3 mask below treats both bits the
                // same.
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
        // Any other variable id is ignored and returns false; a value that is not a
        // MobileBeneficiaryItem throws a ClassCastException.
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
        // The views are not touched here; requestRebind schedules executeBindings to apply the
        // item.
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
            // The flags are taken and cleared in one locked step, so a setter call during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryPhoneNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem beneficiary = mBeneficiary;
        java.lang.String beneficiaryUserName = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User beneficiaryUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the user and the phone number stay null, and both views
                // receive null.
                if (beneficiary != null) {
                    // read beneficiary.user
                    beneficiaryUser = beneficiary.getUser();
                    // read beneficiary.phoneNumber
                    beneficiaryPhoneNumber = beneficiary.getPhoneNumber();
                }

                // A null user leaves the name null, and so does a user whose getName returns null.
                if (beneficiaryUser != null) {
                    // read beneficiary.user.name
                    beneficiaryUserName = beneficiaryUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beneficiaryUserName);
            // The phone number may be null; the "AL" argument is fixed for every row.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.tvPhone, beneficiaryPhoneNumber, "AL");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
