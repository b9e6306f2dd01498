/*
 * Keeps the international new-transfer form in step with a BeneficiaryViewModel and a country
 * picker error state. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the view groups
 * whose masks match. The bits are: 0x1 for the included error layout, 0x2 for the model's
 * selection-type ObservableField, 0x4 for the error state, 0x8 for the model and 0x10 for full
 * invalidation. The included layout_error_small binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewTransferInternationalBindingImpl extends FragmentNewTransferInternationalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The error layout is included inside the view at index 8 (the countries frame), and its
        // binding goes to index 11.
        sIncludes.setIncludes(8, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_country is found by id; the other views are located through binding tags, which
        // gives 13 slots in all.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;

    public FragmentNewTransferInternationalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewTransferInternationalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: 0 for the included binding and 1 for the
        // selection-type field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.IbanTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etAccountNo.setTag(null);
        this.etIban.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        // Links the child binding to this one as its container.
        setContainedBinding(this.layoutCountryPickerErrors);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbBeneficiaryType.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        setRootTag(root);
        // First bind: sets bit 0x10, which every mask in executeBindings contains, so all views
        // are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its views are rewritten on the same pass.
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.countryPickerErrorViewState == variableId) {
            setCountryPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountryPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CountryPickerErrorViewState) {
        this.mCountryPickerErrorViewState = CountryPickerErrorViewState;
        synchronized(this) {
            // Bit 0x4 selects only the error-state blocks (mask 0x14); the views derived from the
            // model are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryPickerErrorViewState);
        super.requestRebind();
    }
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 recomputes every value derived from the model, including a fresh
            // registration on the selection-type field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markLayoutErrorDirty((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return markSelectionTypeDirty((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption>) object, fieldId);
        }
        return false;
    }
    private boolean markLayoutErrorDirty(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding object, int fieldId) {
        // Only an all-properties change marks the slot; a change to a single named property
        // returns false and schedules nothing.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markSelectionTypeDirty(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption> object, int fieldId) {
        // ObservableField.set reports BR._all, so each new selection sets bit 0x2 and reruns only
        // the visibility that depends on the selection.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set while views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState countryPickerErrorViewState = mCountryPickerErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel vm = mVm;
        boolean countryPickerErrorViewStateNotError = false;
        boolean vmBeneficiaryFlowNotTransfer = false;
        boolean vmBeneficiarySelectionTypeOptionsSizeAboveOne = false;
        java.lang.String vmIbanTitleKey = null;
        boolean vmSelectionTypeIsIbanAccount = false;
        boolean vmSelectionTypeIsBankName = false;

        // Mask 0x14 matches a new error state (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // the card is shown while the country picker is not in error
            countryPickerErrorViewStateNotError = !((countryPickerErrorViewState != null) ? countryPickerErrorViewState.isError() : false);
        }
        // Mask 0x1a matches a selection-type change (0x2), a new model (0x8) or a full
        // invalidation. A selection change alone skips the inner 0x18 block, so the IBAN title,
        // nickname visibility and selector visibility keep their earlier values.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                boolean vmWillBeneficiaryToBeAddedForDomesticAndKS = false;
                java.util.ArrayList<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption> vmBeneficiarySelectionTypeOptions = null;
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow vmBeneficiaryFlow = null;
                // With a null model the defaults stay in place. The IBAN title key is "iban", the
                // flow is null (not TRANSFER, so the nickname is shown) and there are zero options
                // (so the selector is hidden).
                if (vm != null) {
                    vmWillBeneficiaryToBeAddedForDomesticAndKS = vm.willBeneficiaryToBeAddedForDomesticAndKS();
                    vmBeneficiarySelectionTypeOptions = vm.getBeneficiarySelectionTypeOptions();
                    vmBeneficiaryFlow = vm.getBeneficiaryFlow();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmWillBeneficiaryToBeAddedForDomesticAndKS) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                vmIbanTitleKey = (vmWillBeneficiaryToBeAddedForDomesticAndKS) ? ("ks_iban_example") : ("iban");
                vmBeneficiaryFlowNotTransfer = (vmBeneficiaryFlow) != (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow.TRANSFER);
                // For example, two options give 2 > 1 and the selector shows; a single option or a
                // null list hides it.
                vmBeneficiarySelectionTypeOptionsSizeAboveOne = ((vmBeneficiarySelectionTypeOptions != null) ? vmBeneficiarySelectionTypeOptions.size() : 0) > (1);
            }
            androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption> vmBeneficiarySelection = null;
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption vmBeneficiarySelectionGet = null;
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryType vmAddBeneficiaryOptionType = null;
            if (vm != null) {
                vmBeneficiarySelection = vm.getBeneficiarySelectionType();
            }
            // Re-registers slot 1 on the current field and drops any previous one, so a replaced
            // model or field stops sending callbacks from the old field. A null field only
            // unregisters.
            updateRegistration(1, vmBeneficiarySelection);
            if (vmBeneficiarySelection != null) {
                vmBeneficiarySelectionGet = vmBeneficiarySelection.get();
            }
            if (vmBeneficiarySelectionGet != null) {
                vmAddBeneficiaryOptionType = vmBeneficiarySelectionGet.getType();
            }
            // A null field, option or type leaves both flags false, which hides every
            // type-dependent field below.
            vmSelectionTypeIsBankName = (vmAddBeneficiaryOptionType) == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryType.BANK_NAME);
            vmSelectionTypeIsIbanAccount = (vmAddBeneficiaryOptionType) == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryType.IBAN_ACCOUNT);
        }
        // The static localized labels are written only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etAccountNo, "account_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etName, "beneficiary_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.etNickname, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etNickname, "nickname");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbBeneficiaryType, "selection");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInformation, "beneficiary_information");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A bank-name selection shows the country card, the account number and the country
            // header, while an IBAN selection shows the IBAN field. The type can equal at most one
            // of the two constants, so the two groups never show together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cvCountries, vmSelectionTypeIsBankName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etAccountNo, vmSelectionTypeIsBankName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etIban, vmSelectionTypeIsIbanAccount);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCountryHeader, vmSelectionTypeIsBankName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etIban, vmIbanTitleKey);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etNickname, vmBeneficiaryFlowNotTransfer);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbBeneficiaryType, vmBeneficiarySelectionTypeOptionsSizeAboveOne);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutCountryPickerErrors.setErrorViewState(countryPickerErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView9, countryPickerErrorViewStateNotError);
        }
        // Runs the included layout's pending bindings in this same pass, after its error state has
        // been handed over above.
        executeBindingsOn(layoutCountryPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
