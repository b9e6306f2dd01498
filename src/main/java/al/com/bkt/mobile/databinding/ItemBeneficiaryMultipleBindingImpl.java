/*
 * Binds a BeneficiaryItem's display name to tvName: the nickname when it is non-empty, otherwise
 * nameSurname. setBeneficiary marks dirty bit 0x1 and invalidateAll marks 0x2, and executeBindings
 * takes and clears those flags under the instance lock before choosing the name. Bits 0x4 and 0x8
 * exist only inside one executeBindings pass, to decide whether nameSurname has to be read. The
 * profile image and the accounts list are mapped but never filled by this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBeneficiaryMultipleBindingImpl extends ItemBeneficiaryMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expression take slots 2 and 3, after the container in slot 0 and tvName in
        // slot 1.
        sViewsWithIds.put(R.id.iv_user, 2);
        // The accounts list is only looked up here; this binding sets no adapter or data on it.
        sViewsWithIds.put(R.id.rv_accounts, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemBeneficiaryMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The container is not passed to super, so this class holds its own reference.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so tvName starts as null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; executeBindings tests both bits through the mask 0x3.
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
        // Only the beneficiary id is handled; other ids return false, and a value of the wrong
        // type throws a ClassCastException.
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
            // The flags are taken and cleared under one lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiarynickname = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem beneficiary = mBeneficiary;
        boolean beneficiarynicknameEmpty = false;
        java.lang.String beneficiaryNameSurname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the nickname null, which counts as empty and leads to the
                // nameSurname branch.
                if (beneficiary != null) {
                    // read beneficiary.nickname
                    beneficiarynickname = beneficiary.getNickname();
                }

                // read TextUtils.isEmpty(beneficiary.nickname)
                beneficiarynicknameEmpty = android.text.TextUtils.isEmpty(beneficiarynickname);
            // 0x8: the name falls back to nameSurname, 0x4: the nickname is shown
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks that nameSurname must be fetched; 0x4 means the nickname is used and
                // nameSurname is never read.
                if(beneficiarynicknameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // With a null item, nameSurname also stays null, so tvName is set to null.
                if (beneficiary != null) {
                    // read beneficiary.nameSurname
                    beneficiaryNameSurname = beneficiary.getNameSurname();
                }
        }
        java.lang.String tvNameBeneficiarynickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(beneficiary.nickname) ? beneficiary.nameSurname : beneficiary.nickname
                tvNameBeneficiarynickname = ((beneficiarynicknameEmpty) ? (beneficiaryNameSurname) : (beneficiarynickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with bit 0x1 or 0x2, even when the chosen text equals the
            // previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameBeneficiarynickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
