/*
 * Turns the beneficiary view model and the country-picker error state into visibility, titles and
 * a progress flag on the add-beneficiary IBAN screen. Each source of change sets one bit in
 * mDirtyFlags: the two setters, the two observables registered during binding (customer-info
 * loading and the selected beneficiary option), and a full invalidation. requestRebind then
 * schedules executeBindings, which snapshots and clears the bits and reruns only the blocks whose
 * masks match. The included error layout is a child binding, so invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryOption;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.IbanTextField;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class FragmentAddBeneficiaryIbanBindingImpl extends FragmentAddBeneficiaryIbanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eighteen binding slots. Slot 12, the country FrameLayout, holds an include of
        // layout_error_small whose binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(12, new String[] { "layout_error_small" }, new int[] { 15 },
            new int[] { R.layout.layout_error_small });
        // These two views are found by id rather than by binding tag and fill slots 16 and 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_search_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 17);
    }

    /**
     * Bit map: 0x1 error layout, 0x2 loading state, 0x4 selected option, 0x8 vm, 0x10 error view
     * state, 0x20 full refresh. The constructor's invalidateAll replaces this starting value with
     * 0x20. Bits from 0x40 up only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final MaterialCardView mboundView13;

    public FragmentAddBeneficiaryIbanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
        );
    }

    private FragmentAddBeneficiaryIbanBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots handled in onFieldChange: 0 for the error layout, 1
        // for the loading state and 2 for the selected option.
        super(bindingComponent, root, 3,
            (AppButton) bindings[14],
            (FrameLayout) bindings[12],
            (AppTextField) bindings[10],
            (IbanTextField) bindings[8],
            (AppTextField) bindings[7],
            (AppTextField) bindings[6],
            (ImageView) bindings[16],
            (LayoutErrorSmallBinding) bindings[15],
            (RadioButtonsGroupView) bindings[5],
            (Group) bindings[4],
            (SearchBarWithButtons) bindings[2],
            (MaterialTextView) bindings[17],
            (MaterialTextView) bindings[11],
            (MaterialTextView) bindings[9],
            (MaterialTextView) bindings[1],
            (MaterialTextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate each view so they no longer sit on the views.
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etAccountNo.setTag(null);
        this.etIban.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        // Registers the included binding as a child so it is bound along with this one.
        setContainedBinding(this.layoutCountryPickerErrors);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView13 = (MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.rbBeneficiaryType.setTag(null);
        this.searchGroup.setTag(null);
        this.svSearch.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvIbanBktAccountDesc.setTag(null);
        this.tvInformation.setTag(null);
        this.tvSearchInfo.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views carry none of the values set by
        // this class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so that one bit reruns every block.
                mDirtyFlags = 32L;
        }
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending if this binding has dirty bits or the child has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the generic entry by BR id. It returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored.
        if (BR.vm == variableId) {
            setVm((BeneficiaryViewModel) variable);
        }
        else if (BR.countryPickerErrorViewState == variableId) {
            setCountryPickerErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountryPickerErrorViewState(@Nullable ErrorViewState CountryPickerErrorViewState) {
        this.mCountryPickerErrorViewState = CountryPickerErrorViewState;
        synchronized(this) {
            // 0x10 reruns the child's error state and the country card visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.countryPickerErrorViewState);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BeneficiaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 reruns every vm-dependent block, including re-registering the vm's two
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This runs when a registered observable fires. localFieldId is the slot passed to
        // updateRegistration, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onBeneficiarySelectionTypeChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(LayoutErrorSmallBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean value, int fieldId) {
        // ObservableBoolean and ObservableField report changes as BR._all, so that is the only id
        // that marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeneficiarySelectionTypeChanged(ObservableField value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving mid-pass sets a fresh bit
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiaryViewModel vm = mVm;
        ErrorViewState countryPickerErrorViewState = mCountryPickerErrorViewState;
        boolean isLoadingStateCustomerInfo = false;
        TransferFlow vmTransferFlow = null;
        boolean vmBeneficiaryFlowNotTransfer = false;
        boolean vmTransferFlowNotDomestic = false;
        String ibanTitleKey = null;
        boolean vmBeneficiarySelectionTypeOptionsIntGT1 = false;
        boolean selectionTypeIsIbanAccount = false;
        boolean selectionTypeIsBankName = false;

        // 0x2e is full refresh, vm, selected option and loading. When only the error state (0x10)
        // changed, this whole section is skipped.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean loadingStateCustomerInfo = null;
                if (vm != null) {
                    loadingStateCustomerInfo = vm.getLoadingStateCustomerInfo();
                }
                // Points slot 1 at the vm's current observable, or drops the registration when it
                // is null, so later changes set 0x2.
                updateRegistration(1, loadingStateCustomerInfo);

                if (loadingStateCustomerInfo != null) {
                    // A null vm or observable leaves the flag false, which turns the search bar
                    // progress off.
                    isLoadingStateCustomerInfo = loadingStateCustomerInfo.get();
                }
            }

            if ((dirtyFlags & 0x28L) != 0) {
                BeneficiaryFlow vmBeneficiaryFlow = null;
                boolean vmWillBeneficiaryToBeAddedForDomesticAndKS = false;
                ArrayList<AddBeneficiaryOption> vmBeneficiarySelectionTypeOptions = null;
                if (vm != null) {
                    vmBeneficiaryFlow = vm.getBeneficiaryFlow();
                    vmTransferFlow = vm.getTransferFlow();
                    vmWillBeneficiaryToBeAddedForDomesticAndKS = vm.willBeneficiaryToBeAddedForDomesticAndKS();
                    vmBeneficiarySelectionTypeOptions = vm.getBeneficiarySelectionTypeOptions();
                }

                // Bits 0x100 and up are added only to the local copy, to record which side each
                // condition took. They never reach mDirtyFlags.
                if(vmWillBeneficiaryToBeAddedForDomesticAndKS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                vmBeneficiaryFlowNotTransfer = vmBeneficiaryFlow != BeneficiaryFlow.TRANSFER;
                vmTransferFlowNotDomestic = vmTransferFlow != TransferFlow.TO_DOMESTIC;
                // These are localization keys, not text. A domestic-and-KS beneficiary gets
                // "ks_iban_example" and every other case gets "iban".
                ibanTitleKey = (vmWillBeneficiaryToBeAddedForDomesticAndKS) ? ("ks_iban_example") : ("iban");
                if(vmTransferFlowNotDomestic) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                int vmBeneficiarySelectionTypeOptionsSize = vmBeneficiarySelectionTypeOptions != null
                        ? vmBeneficiarySelectionTypeOptions.size() : 0;
                // For example, a list of 2 options gives true, while 1 option or a null list gives
                // false.
                vmBeneficiarySelectionTypeOptionsIntGT1 = (vmBeneficiarySelectionTypeOptionsSize) > (1);
                if(vmBeneficiarySelectionTypeOptionsIntGT1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<AddBeneficiaryOption> beneficiarySelectionType = null;
                if (vm != null) {
                    beneficiarySelectionType = vm.getBeneficiarySelectionType();
                }
                // Slot 2 tracks the selected option, so picking another option sets 0x4 and reruns
                // the visibility block.
                updateRegistration(2, beneficiarySelectionType);

                AddBeneficiaryOption selectedOption = null;
                if (beneficiarySelectionType != null) {
                    selectedOption = beneficiarySelectionType.get();
                }
                // A null vm, observable or value leaves both flags false, which hides the four
                // bank-name and IBAN views below.
                AddBeneficiaryType beneficiarySelectionTypeName = selectedOption != null ? selectedOption.getType() : null;

                selectionTypeIsIbanAccount = beneficiarySelectionTypeName == AddBeneficiaryType.IBAN_ACCOUNT;
                selectionTypeIsBankName = beneficiarySelectionTypeName == AddBeneficiaryType.BANK_NAME;
            }
        }

        // the country card is shown only while the country picker has no error
        boolean countryCardVisible = (dirtyFlags & 0x30L) != 0
                ? !(countryPickerErrorViewState != null ? countryPickerErrorViewState.isError() : false) : false;
        // Combined with the reset below, the search group is visible only when vm bits are dirty
        // and the flow is neither TO_DOMESTIC nor TO_INTERNATIONAL. For example, TO_BKT shows it
        // and TO_DOMESTIC hides it. A null vm leaves the flow null, which counts as neither, so
        // the group shows.
        boolean searchGroupVisible = (dirtyFlags & 0x2000L) != 0 && vmTransferFlow != TransferFlow.TO_INTERNATIONAL;
        boolean hasSelectionOptionsOutsideDomestic;
        if ((dirtyFlags & 0x28L) != 0) {
            // True only with more than one option and a flow other than TO_DOMESTIC. The resulting
            // 0x80 bit gates the TO_BKT check below.
            hasSelectionOptionsOutsideDomestic = vmBeneficiarySelectionTypeOptionsIntGT1 ? vmTransferFlowNotDomestic : false;
            if (hasSelectionOptionsOutsideDomestic) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        } else {
            hasSelectionOptionsOutsideDomestic = false;
        }
        long vmDirtyFlags = dirtyFlags & 0x28L;
        if (vmDirtyFlags == 0 || !vmTransferFlowNotDomestic) {
            searchGroupVisible = false;
        }
        boolean vmTransferFlowNotBkt = (dirtyFlags & 0x80L) != 0 && vmTransferFlow != TransferFlow.TO_BKT;
        // This parses as (vm dirty && hasSelectionOptionsOutsideDomestic) ? vmTransferFlowNotBkt :
        // false. The radio group therefore shows only with several options and a flow that is
        // neither TO_DOMESTIC nor TO_BKT. For example, 2 options with TO_INTERNATIONAL shows it,
        // and 2 options with TO_BKT hides it.
        boolean beneficiaryTypeVisible = vmDirtyFlags != 0 && hasSelectionOptionsOutsideDomestic ? vmTransferFlowNotBkt : false;

        // Fixed texts and styling run only on a full refresh. Each call gets a localization key,
        // and the text is resolved through it.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.localizedText(this.btnNext, "next");
            AppTextFieldKt.localizedTitleText(this.etAccountNo, "account_number");
            AppTextFieldKt.localizedTitleText(this.etName, "beneficiary_name");
            AppTextFieldKt.localizedSecondaryTitleText(this.etNickname, "optional");
            AppTextFieldKt.localizedTitleText(this.etNickname, "nickname");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbBeneficiaryType, "selection");
            SearchBarWithButtonsKt.localizedHintText(this.svSearch, "search");
            ExtensionKt.localizedText(this.tvCountryHeader, "country");
            ExtensionKt.localizedText(this.tvIbanBktAccountDesc, "transfer_within_bkt");
            // The shadow's dimensions and colour are read from resources at bind time.
            ViewKt.addDropShadow(this.tvIbanBktAccountDesc,
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(this.tvIbanBktAccountDesc,
                            al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
            ExtensionKt.localizedText(this.tvInformation, "beneficiary_information");
            ExtensionKt.localizedText(this.tvSearchInfo, "search_bkt_customer_informative_message");
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A bank-name selection shows the country card, its header and the account number
            // field, while an IBAN selection shows only the IBAN field.
            ViewKt.isVisible(this.cvCountries, selectionTypeIsBankName);
            ViewKt.isVisible(this.etAccountNo, selectionTypeIsBankName);
            ViewKt.isVisible(this.etIban, selectionTypeIsIbanAccount);
            ViewKt.isVisible(this.tvCountryHeader, selectionTypeIsBankName);
        }
        if (vmDirtyFlags != 0) {
            // Uses the key chosen above, so the IBAN title follows the domestic-and-KS check.
            AppTextFieldKt.localizedTitleText(this.etIban, ibanTitleKey);
            // The nickname field is hidden only in the TRANSFER beneficiary flow.
            ViewKt.isVisible(this.etNickname, vmBeneficiaryFlowNotTransfer);
            ViewKt.isVisible(this.rbBeneficiaryType, beneficiaryTypeVisible);
            ViewKt.isVisible(this.searchGroup, searchGroupVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Pushes the state into the child. The child's views update when executeBindingsOn
            // runs at the end of this pass.
            this.layoutCountryPickerErrors.setErrorViewState(countryPickerErrorViewState);
            ViewKt.isVisible(this.mboundView13, countryCardVisible);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The search bar's progress follows the vm's customer-info loading flag.
            SearchBarWithButtonsKt.setProgress(this.svSearch, isLoadingStateCustomerInfo);
        }
        // Runs the child's pending bindings after its state was set above, in the same pass.
        executeBindingsOn(layoutCountryPickerErrors);
    }
}
