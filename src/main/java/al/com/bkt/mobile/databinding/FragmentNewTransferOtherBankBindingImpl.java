/*
 * Binds the other-bank beneficiary form to a BeneficiaryViewModel. It observes the view model's
 * getNextButtonActiveOnIban LiveData to enable the next button. The nickname field's visibility
 * depends on whether the beneficiary flow is TRANSFER. A full invalidation fills the localized
 * labels. In mDirtyFlags, 0x1 marks a LiveData value change, 0x2 a new view model and 0x4 a full
 * invalidation. Because the LiveData registration is redone each time the view model changes, the
 * observer always follows the current view model.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The transfer to another bank by IBAN: the nickname only when the beneficiary will be saved, and
 * next once the IBAN check allows it.
 */
public class FragmentNewTransferOtherBankBindingImpl extends FragmentNewTransferOtherBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout. Only the IBAN field has no binding expressions, so it is
        // found by id in slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_iban, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewTransferOtherBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree maps into 6 slots: the root in slot 0, then the four bound views and the
        // IBAN field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewTransferOtherBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the next-button LiveData, registered as field
        // 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.IbanTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that marked each bound view for mapBindings are cleared after capture. The IBAN
        // field was found by id and needs no clearing.
        this.tvInformation.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation re-reads the
     * LiveData and recomputes the nickname visibility as well as the labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is recognised; every other id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 makes the next pass re-fetch the LiveData from the new view model and move the
     * observer onto it.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is the next-button LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNextButtonActiveOnIbanChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update sets only 0x1. That bit lies in the 0x7 mask but not in 0x6, so only the
     * button state is refreshed and the nickname visibility is left as is.
     */
    private boolean onNextButtonActiveOnIbanChanged(androidx.lifecycle.LiveData<java.lang.Boolean> value, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> nextButtonActiveOnIbanObs = null;
        boolean nextButtonActiveOnIban = false;
        // With a null view model, registering null for field 0 drops any earlier observer, and the
        // button value stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.getNextButtonActiveOnIban()
                nextButtonActiveOnIbanObs = vm.getNextButtonActiveOnIban();
            }
            updateLiveDataRegistration(0, nextButtonActiveOnIbanObs);
            if (nextButtonActiveOnIbanObs != null) {
                // safeUnbox turns a null value into false. A LiveData with no value yet therefore
                // leaves next disabled.
                nextButtonActiveOnIban = androidx.databinding.ViewDataBinding.safeUnbox(nextButtonActiveOnIbanObs.getValue());
            }
        }
        boolean etNicknameValue2 = false;
        boolean btnNextValue3 = false;
        if ((dirtyFlags & 0x6L) != 0) {
                // This is a reference comparison with TRANSFER. A TRANSFER flow gives false. Any
                // other flow, or a null view model (which compares null), gives true.
                etNicknameValue2 = (vm != null ? vm.getBeneficiaryFlow() : null) != al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow.TRANSFER;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                btnNextValue3 = nextButtonActiveOnIban;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInformation, "beneficiary_information");
            // The nickname field gets a secondary title, "optional", in addition to its main
            // title.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etName, "beneficiary_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.etNickname, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etNickname, "nickname");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // The nickname visibility comes only from the flow, so it is reapplied only for a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etNickname, etNicknameValue2);
        }
        // Mask 0x7 means the button follows every LiveData change as well as view-model
        // replacement and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getNextButtonActiveOnIban()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
