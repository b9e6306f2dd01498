/*
 * Binds a scroll-view screen of bank details to a BeneficiaryViewModel. Setting vm through setVm
 * or setVariable records a bit in mDirtyFlags and schedules a rebind, and executeBindings later
 * reads the flags once and refreshes only the affected views. The bank name, country, city, street
 * and zip code come from the value inside vm.getNewBeneficiary(), a LiveData that executeBindings
 * registers in observer slot 0, so later posts arrive through onFieldChange. The button text, the
 * swift-code field title and the labels use fixed localization keys and are set only on a full
 * invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBeneficiaryToIbanBankDetailsBindingImpl extends FragmentBeneficiaryToIbanBankDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two cards have no binding expressions, so they are found by resource id and placed
        // in slots 14 and 15 of the array that mapBindings fills; slots 0 to 13 hold views found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_countries, 14);
        sViewsWithIds.put(R.id.cv_banks, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBeneficiaryToIbanBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each view index used below (0 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryToIbanBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, for the newBeneficiary LiveData. The
        // array indices follow the superclass parameter order, not slot order; for example,
        // btnNext comes first but sits at index 13.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the binding tag that mapBindings used to find each bound view; the two cards
        // found by id are not touched.
        this.btnNext.setTag(null);
        this.etSwiftCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressPrefix.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNameHeader.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityPrefix.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        this.tvStreet.setTag(null);
        this.tvZipCode.setTag(null);
        this.tvZipCodePrefix.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and requests the first pass, in which
        // both masks in executeBindings match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 already matches both masks
                // (0x7 and 0x4), so any pending 0x1 or 0x2 work is covered.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable belongs to this layout; any other id leaves the binding unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel Vm) {
        // The new vm's LiveData is not observed yet; that happens in the next executeBindings.
        // Example: this sets 0x2, which matches mask 0x7 but not 0x4, so the bank texts are
        // re-read and the labels stay as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewBeneficiary((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel.NewBeneficiary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewBeneficiary(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel.NewBeneficiary> VmNewBeneficiary, int fieldId) {
        // A LiveData post arrives with BR._all; only then is bit 0x1 set, and true tells the
        // caller the binding is dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBankName = null;
        java.lang.String vmBankCountryName = null;
        java.lang.String vmBankCity = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel vm = mVm;
        java.lang.String vmBankZipCode = null;
        java.lang.String vmBankAddress = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel.NewBeneficiary> vmNewBeneficiary = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel.NewBeneficiary vmNewBeneficiaryGetValue = null;

        // 0x7 covers all three flags, so a LiveData post, a new vm or a full invalidation each
        // re-reads the chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.newBeneficiary
                    vmNewBeneficiary = vm.getNewBeneficiary();
                }
                // This runs even when vm is null: passing null drops the previous observation, and
                // a different LiveData replaces it, so slot 0 follows the current vm.
                updateLiveDataRegistration(0, vmNewBeneficiary);


                if (vmNewBeneficiary != null) {
                    // read vm.newBeneficiary.getValue()
                    vmNewBeneficiaryGetValue = vmNewBeneficiary.getValue();
                }


                // If vm, its LiveData or the current value is null, all five strings stay null,
                // and null is what the text views receive below.
                if (vmNewBeneficiaryGetValue != null) {
                    // read vm.newBeneficiary.getValue().getBankCountryName()
                    vmBankCountryName = vmNewBeneficiaryGetValue.getBankCountryName();
                    // read vm.newBeneficiary.getValue().getBankZipCode()
                    vmBankZipCode = vmNewBeneficiaryGetValue.getBankZipCode();
                    // read vm.newBeneficiary.getValue().getBankAddress()
                    vmBankAddress = vmNewBeneficiaryGetValue.getBankAddress();
                    // read vm.newBeneficiary.getValue().getBankCity()
                    vmBankCity = vmNewBeneficiaryGetValue.getBankCity();
                    // read vm.newBeneficiary.getValue().getBankName()
                    vmBankName = vmNewBeneficiaryGetValue.getBankName();
                }
        }
        // The label keys are constants, so they are applied only when 0x4 is set, that is on the
        // first pass and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etSwiftCode, "swift_code");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddressPrefix, "address");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBankNameHeader, "bank_name");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCityPrefix, "city_prefix");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInformation, "beneficiary_bank_details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvZipCodePrefix, "zip_code_prefix");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, vmBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmBankCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, vmBankCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, vmBankAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCode, vmBankZipCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newBeneficiary
        flag 1 (0x2L): vm
        flag 2 (0x4L): all bindings (set by invalidateAll)
    flag mapping end*/
}
