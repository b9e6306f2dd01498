/*
 * Binds a BeneficiaryItem to a row: the user goes to the profile image view, the user's name to
 * tvName, and tvInfo shows the phone number, or the IBAN when the phone number is empty.
 * setBeneficiary marks dirty bit 0x1 and invalidateAll marks 0x2; executeBindings takes and clears
 * the flags under the instance lock, then reads the item and updates all three views. Bits 0x4 and
 * 0x8 are used only within one pass, to decide whether the IBAN must be read.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBeneficiaryWithTypeBindingImpl extends ItemBeneficiaryWithTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map is needed, because every view in this layout takes part in a binding and is found
        // by its tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemBeneficiaryWithTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container is 0, ivUser 1, tvName 2 and tvInfo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryWithTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivUser.setTag(null);
        // The container is not passed to super, so it is kept in this class's own field.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views start with null values until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; both bits are covered by the 0x3 mask in
                // executeBindings.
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
        // Only the beneficiary id is handled; other ids return false, and a wrong value type
        // throws a ClassCastException.
        if (BR.beneficiary == variableId) {
            setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem Beneficiary) {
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
            // The flags are taken and cleared under one lock, so a setter call during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryPhoneNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem beneficiary = mBeneficiary;
        java.lang.String beneficiaryUserName = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User beneficiaryUser = null;
        java.lang.CharSequence beneficiaryIban = null;
        boolean beneficiaryPhoneNumberEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the user, the name and the phone number all stay null; the
                // null phone number counts as empty.
                if (beneficiary != null) {
                    // read beneficiary.user
                    beneficiaryUser = beneficiary.getUser();
                    // read beneficiary.phoneNumber
                    beneficiaryPhoneNumber = beneficiary.getPhoneNumber();
                }

                if (beneficiaryUser != null) {
                    // read beneficiary.user.name
                    beneficiaryUserName = beneficiaryUser.getName();
                }

                // read TextUtils.isEmpty(beneficiary.phoneNumber)
                beneficiaryPhoneNumberEmpty = android.text.TextUtils.isEmpty(beneficiaryPhoneNumber);
            // 0x8: the info falls back to the IBAN, 0x4: the phone number is shown
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null phone number sets 0x8 so the IBAN is fetched; otherwise 0x4 is
                // set and the IBAN is never read.
                if(beneficiaryPhoneNumberEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // A null item leaves the IBAN null too, so tvInfo gets null in that case.
                if (beneficiary != null) {
                    // read beneficiary.iban
                    beneficiaryIban = beneficiary.getIban();
                }
        }
        java.lang.CharSequence tvInfoBeneficiaryPhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(beneficiary.phoneNumber) ? beneficiary.iban : beneficiary.phoneNumber
                tvInfoBeneficiaryPhoneNumber = ((beneficiaryPhoneNumberEmpty) ? (beneficiaryIban) : (beneficiaryPhoneNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The user passed here may be null when the item is null or has no user.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivUser, beneficiaryUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, tvInfoBeneficiaryPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beneficiaryUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
