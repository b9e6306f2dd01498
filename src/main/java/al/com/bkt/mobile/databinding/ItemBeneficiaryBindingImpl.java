/*
 * Binds one BeneficiaryItem to a row: the name text is the nickname, or nameSurname when the
 * nickname is empty, and the first entry of the item's detail list supplies the account text, the
 * international icon and the currency label visibility. setBeneficiary stores the item, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears mDirtyFlags under the instance lock, derives every value from the stored item and pushes
 * the results to the views. Bits 0x4 to 0x20 are never stored in mDirtyFlags; they only mark,
 * inside one executeBindings pass, which extra getters to call.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBeneficiaryBindingImpl extends ItemBeneficiaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression go to slots 5 to 7 of the array that
        // mapBindings fills, after the slots 0 to 4 used by the container and the four views
        // updated in executeBindings.
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.barrier_iban_info, 6);
        sViewsWithIds.put(R.id.iv_type, 7);
    }

    public ItemBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, slots 0 to 7, and must cover every index used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings put that view in: for example tvName is
        // slot 1 and tvInfo slot 4. A local field count of 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clContainer.setTag(null);
        this.ivInternational.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row is filled even if setBeneficiary is never called, in
        // which case it shows the null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced; executeBindings
                // tests the mask 0x3, so both bits lead to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the beneficiary variable is accepted; any other id leaves the binding unchanged and
        // returns false. A value of another type fails at the cast with a ClassCastException.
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
        // notifyPropertyChanged informs listeners of this binding, and requestRebind schedules
        // executeBindings rather than updating the views here.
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
            // Taking the flags and clearing them in one locked step means a setter call made
            // during this pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryNickname = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem beneficiary = mBeneficiary;
        boolean beneficiaryNicknameEmpty = false;
        java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail> beneficiaryDetail = null;
        boolean beneficiaryDetailEmpty = false;
        boolean beneficiaryDetailNotEmpty = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail beneficiaryDetailGet0 = null;
        boolean beneficiaryDetailGet0International = false;
        java.lang.String beneficiaryDetailGet0AccountNumber = null;
        java.lang.String beneficiaryNameSurname = null;
        boolean beneficiaryDetailGet0NotMobile = false;

        // Mask 0x3 matches both setBeneficiary (0x1) and invalidateAll (0x2); every view update
        // below is gated on it, so a pass with neither bit set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, nickname and detail stay null. The name then resolves to null,
                // and because detailEmpty keeps its false default, the currency label is made
                // visible.
                if (beneficiary != null) {
                    // read beneficiary.nickname
                    beneficiaryNickname = beneficiary.getNickname();
                    // read beneficiary.detail
                    beneficiaryDetail = beneficiary.getDetail();
                }

                // read TextUtils.isEmpty(beneficiary.nickname)
                beneficiaryNicknameEmpty = android.text.TextUtils.isEmpty(beneficiaryNickname);
            // 0x20: the name falls back to nameSurname, 0x10: the nickname is shown
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null nickname sets 0x20 so nameSurname is fetched below; otherwise
                // 0x10 is set and nameSurname is never read.
                if(beneficiaryNicknameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (beneficiaryDetail != null) {
                // read beneficiary.detail.get(0)
                beneficiaryDetailGet0 = androidx.databinding.ViewDataBinding.getFromList(beneficiaryDetail, 0);
                // read beneficiary.detail.isEmpty()
                beneficiaryDetailEmpty = beneficiaryDetail.isEmpty();
            }

            if (beneficiaryDetailGet0 != null) {
                // read beneficiary.detail.get(0).international
                beneficiaryDetailGet0International = beneficiaryDetailGet0.isInternational();
                // read beneficiary.detail.get(0).accountNumber
                beneficiaryDetailGet0AccountNumber = beneficiaryDetailGet0.getAccountNumber();
            }

                // read !beneficiary.detail.isEmpty()
                beneficiaryDetailNotEmpty = !beneficiaryDetailEmpty;
            // 0x8: the first detail's mobile flag is needed, 0x4: it is not
            if((dirtyFlags & 0x3L) != 0) {
                // The mobile flag of the first entry is read only when the list is not known to be
                // empty (0x8); 0x4 skips that read.
                if(beneficiaryDetailNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (beneficiary != null) {
                    // read beneficiary.nameSurname
                    beneficiaryNameSurname = beneficiary.getNameSurname();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read !beneficiary.detail.get(0).mobile
                beneficiaryDetailGet0NotMobile = !(beneficiaryDetailGet0 != null ? beneficiaryDetailGet0.isMobile() : false);
        }
        boolean tvCurrencyVisible = false;
        java.lang.String tvNameText = null;

        // Trace: a non-empty list whose first entry has mobile false gives visible true; mobile
        // true gives false; an empty list gives false; a null list gives true, through the default
        // noted above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !beneficiary.detail.isEmpty() ? !beneficiary.detail.get(0).mobile : false
                tvCurrencyVisible = beneficiaryDetailNotEmpty ? beneficiaryDetailGet0NotMobile : false;
                // read TextUtils.isEmpty(beneficiary.nickname) ? beneficiary.nameSurname : beneficiary.nickname
                tvNameText = ((beneficiaryNicknameEmpty) ? (beneficiaryNameSurname) : (beneficiaryNickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivInternational, beneficiaryDetailGet0International);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCurrency, tvCurrencyVisible);
            // The account number passed here may be null when the item, its detail list or the
            // first entry is missing.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsIban(this.tvInfo, beneficiaryDetailGet0AccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
