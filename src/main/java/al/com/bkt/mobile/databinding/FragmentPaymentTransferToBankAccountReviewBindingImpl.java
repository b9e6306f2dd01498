/*
 * Binds the review screen of a bank-account transfer to a TransferToBankAccountReviewViewModel.
 * Setting the view model or invalidating marks bits in mDirtyFlags and schedules a rebind.
 * executeBindings then reads the transfer review, the selected account and the beneficiary's first
 * detail, and fills texts, images and the visibility of the domestic, international,
 * classification and details sections. Localized labels are applied only on a full invalidation.
 * The included amount layout is kept in step: it is invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.data.model.KeyValue;
import al.com.bkt.mobile.data.model.dashboard.Account;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Every view field read below is assigned by the super constructor from the bindings array, so the
 * array indices in the private constructor must match the layout's tag order.
 */
public class FragmentPaymentTransferToBankAccountReviewBindingImpl extends FragmentPaymentTransferToBankAccountReviewBinding  {

    /**
     * Describes the one included layout; its size of 40 matches the bound-view count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1 (the ConstraintLayout kept in mboundView1) hosts the include, and the included
        // binding is stored at array index 32.
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {32},
            new int[] {al.com.bkt.mobile.R.layout.layout_debited_credited_amount});
        // Views that have an id but no tag are found by id and placed at indices 31 to 39 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 34);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_from_account_balance, 35);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_value, 36);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_fee_paid_types, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_fee_value, 38);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_charges, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Parent of the included amount layout; kept only so its layout tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Group whose visibility follows whether the transfer detail text is null or empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    /**
     * mapBindings walks the view tree under root and returns the 40-slot array that the private
     * constructor unpacks.
     */
    public FragmentPaymentTransferToBankAccountReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTransferToBankAccountReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included amount binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[30]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[22]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[21]
            , (al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) bindings[32]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[37]
            , (android.view.View) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            );
        // Clears the tags that mapBindings used to locate each view, leaving them free for other
        // use.
        this.btnConfirm.setTag(null);
        this.cbSaveBeneficiary.setTag(null);
        this.domesticTransferGroup.setTag(null);
        this.imgDomesticReceiverBankIcon.setTag(null);
        this.imgFromAccountType.setTag(null);
        this.internationalTransferGroup.setTag(null);
        this.ivInternationalTransferBankLogo.setTag(null);
        this.kvConfirmationOfBeneficiaryInformation.setTag(null);
        this.kvCustomerClassification.setTag(null);
        this.kvTransferPurpose.setTag(null);
        // Registers the include as a child so it shares this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCommissionDescription.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvDomesticReceiverIban.setTag(null);
        this.tvDomesticReceiverName.setTag(null);
        this.tvFeePaidByTitle.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInternationalReceiverAddress.setTag(null);
        this.tvInternationalReceiverBank.setTag(null);
        this.tvInternationalReceiverBankAddress.setTag(null);
        this.tvInternationalReceiverIban.setTag(null);
        this.tvInternationalReceiverName.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        this.tvTransferDateValue.setTag(null);
        setRootTag(root);
        // Forces the first bind: mDirtyFlags starts with every bit set, and invalidateAll replaces
        // that with 0x4, which both the static-label block and the view-model block respond to.
        invalidateAll();
    }

    /**
     * Full invalidation of this binding and of the included amount layout, followed by a scheduled
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are dropped because 0x4 already satisfies
                // every check in executeBindings, including the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included layout has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is recognised; any other id returns false and leaves state unchanged, and a value
     * of the wrong type for vm fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TransferToBankAccountReviewViewModel) variable);
        }
        else {
            // The false result tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then leaves every derived value at its
     * default, so the domestic group shows, the international, classification and details views
     * are gone, and the checkbox and commission text are hidden.
     */
    @Override
    public void setVm(@Nullable TransferToBankAccountReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; it is read through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The included layout needs the same owner so any lifecycle-aware values it binds keep
     * updating.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field; changes reported for other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountLayout((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties bit 0x1, and true tells the framework a rebind
     * is needed.
     */
    private boolean onChangeAmountLayout(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding AmountLayout, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches no block in executeBindings, so it only leads to the
                    // included layout being executed at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives all display values from the view model in one pass, then pushes them to the views,
     * limited to the parts whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while binding sets fresh bits
        // that trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferToBankAccountReviewViewModel vm = mVm;
        int internationalGroupVisibility = 0;
        boolean vmSaveBeneficiaryModeActive = false;
        boolean transferDetailNull = false;
        int customerClassificationVisibility = 0;
        int transferPurposeVisibility = 0;
        int beneficiaryInformationVisibility = 0;
        String bankIcon = null;
        String mediumIconUrl = null;
        String transferDate = null;
        String description = null;
        String bankName = null;
        String bankAddressText = null;
        int domesticGroupVisibility = 0;
        String receiverAddressText = null;
        String bankImagePath = null;
        String transferDetail = null;
        boolean vmBeneficiaryDomesticOrInternational = false;
        String accountNumber = null;
        String name = null;
        boolean transferDetailEmpty = false;
        boolean transferDetailNullOrEmpty = false;
        int detailsGroupVisibility = 0;

        // Runs when the view model changed (0x2) or on full invalidation (0x4); each getter chain
        // stops at the first null and leaves the remaining locals at null or false.
        if ((dirtyFlags & 0x6L) != 0) {
            TransferReviewItem vmTransferReview = null;
            // Whether the save-beneficiary checkbox and the commission note show comes straight
            // from these two view-model flags.
            if (vm != null) {
                vmTransferReview = vm.getTransferReview();
                vmSaveBeneficiaryModeActive = vm.isSaveBeneficiaryModeActive();
                vmBeneficiaryDomesticOrInternational = vm.isBeneficiaryDomesticOrInternational();
            }

            Account selectedAccount = null;
            BeneficiaryItem beneficiary = null;
            KeyValue customerClassification = null;
            KeyValue transferPurposeSubCategory = null;
            KeyValue classificationBeneficiaryInformation = null;
            if (vmTransferReview != null) {
                selectedAccount = vmTransferReview.getSelectedAccount();
                beneficiary = vmTransferReview.getBeneficiary();
                transferDate = vmTransferReview.getTransferDate();
                customerClassification = vmTransferReview.getCustomerClassification();
                transferPurposeSubCategory = vmTransferReview.getTransferPurposeSubCategory();
                classificationBeneficiaryInformation = vmTransferReview.getClassificationBeneficiaryInformation();
                transferDetail = vmTransferReview.getTransferDetail();
            }

            if (selectedAccount != null) {
                description = selectedAccount.getDescription();
                mediumIconUrl = selectedAccount.getMediumIconUrl();
            }

            String bankCity = null;
            ProfileImageView.User user = null;
            String addressStreet = null;
            String bankAddress = null;
            String bankCountryName = null;
            String addressCity = null;
            String bankSwiftCode = null;
            String addressCountry = null;
            String addressZipCode = null;
            String bankZipCode = null;
            List<BeneficiaryDetail> detail = null;
            // Without a beneficiary every address and bank field stays null, yet the format calls
            // below still receive these nulls as arguments.
            if (beneficiary != null) {
                bankCity = beneficiary.getBankCity();
                bankImagePath = beneficiary.getBankImagePath();
                user = beneficiary.getUser();
                addressStreet = beneficiary.getAddressStreet();
                bankName = beneficiary.getBankName();
                bankAddress = beneficiary.getBankAddress();
                bankCountryName = beneficiary.getBankCountryName();
                addressCity = beneficiary.getAddressCity();
                bankSwiftCode = beneficiary.getBankSwiftCode();
                detail = beneficiary.getDetail();
                addressCountry = beneficiary.getAddressCountry();
                addressZipCode = beneficiary.getAddressZipCode();
                bankZipCode = beneficiary.getBankZipCode();
            }

            boolean customerClassificationNotNull = customerClassification != null;
            boolean transferPurposeSubCategoryNotNull = transferPurposeSubCategory != null;
            boolean classificationBeneficiaryInformationNotNull = classificationBeneficiaryInformation != null;
            transferDetailNull = transferDetail == null;
            // These branches record in the local copy of the flags which case was taken; of them,
            // only 0x800 (transfer detail not null) is read later, to gate the emptiness check.
            if ((dirtyFlags & 0x6L) != 0) {
                if (customerClassificationNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (transferPurposeSubCategoryNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (classificationBeneficiaryInformationNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (transferDetailNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Both international address lines come from localized format strings filled with the
            // beneficiary's address parts and bank details in the order shown.
            receiverAddressText = tvInternationalReceiverAddress.getResources().getString(al.com.bkt.localization.R.string.international_transfer_beneficiary_address, addressStreet, addressCity, addressZipCode, addressCountry);
            bankAddressText = tvInternationalReceiverBankAddress.getResources().getString(al.com.bkt.localization.R.string.international_transfer_bank_address, bankSwiftCode, bankAddress, bankCity, bankZipCode, bankCountryName);
            // Each optional key-value row shows only when its KeyValue is present; for example, a
            // null customer classification gives View.GONE.
            customerClassificationVisibility = customerClassificationNotNull ? View.VISIBLE : View.GONE;
            transferPurposeVisibility = transferPurposeSubCategoryNotNull ? View.VISIBLE : View.GONE;
            beneficiaryInformationVisibility = classificationBeneficiaryInformationNotNull ? View.VISIBLE : View.GONE;

            if (user != null) {
                name = user.getName();
            }

            BeneficiaryDetail firstDetail = null;
            // Only the first beneficiary detail is used; a null or empty list leaves account
            // number and bank icon null and the transfer treated as domestic.
            if (detail != null && !detail.isEmpty()) {
                firstDetail = detail.get(0);
            }

            boolean international = false;
            if (firstDetail != null) {
                accountNumber = firstDetail.getAccountNumber();
                international = firstDetail.isInternational();
                bankIcon = firstDetail.getBankIcon();
            }
            // Same branch bookkeeping as above for the international flag; the values are not read
            // again in this method.
            if ((dirtyFlags & 0x6L) != 0) {
                if (international) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // The two groups are mutually exclusive: international true shows the international
            // group and hides the domestic one, false does the opposite.
            internationalGroupVisibility = international ? View.VISIBLE : View.GONE;
            domesticGroupVisibility = international ? View.GONE : View.VISIBLE;
        }

        // Bit 0x800 is set only when transferDetail is non-null, so isEmpty is never called on
        // null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (transferDetail != null) {
                transferDetailEmpty = transferDetail.isEmpty();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Null counts as empty without reading transferDetailEmpty; for example "" gives true
            // and "abc" gives false.
            transferDetailNullOrEmpty = transferDetailNull ? true : transferDetailEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (transferDetailNullOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The details group hides for null or empty text, so with "abc" it shows and with ""
            // it is gone.
            detailsGroupVisibility = transferDetailNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        // Static localized labels depend on no variable, so they are applied only on full
        // invalidation (0x4) and not when just the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            AppCheckboxKt.localizedText(this.cbSaveBeneficiary, "save_beneficiary_message");
            BindingAdaptersKt.localizedKeyText(this.kvConfirmationOfBeneficiaryInformation, "confirmation_beneficiary_information");
            BindingAdaptersKt.localizedKeyText(this.kvCustomerClassification, "customer_classification");
            BindingAdaptersKt.localizedKeyText(this.kvTransferPurpose, "transfer_purpose");
            ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            ExtensionKt.localizedText(this.tvCommissionDescription, "international_domestic_transfer_commission_message");
            // The shadow's sizes and color are read from dimension and color resources on each
            // full rebind.
            ViewKt.addDropShadow(this.tvCommissionDescription, this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvCommissionDescription, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.localizedText(this.tvDetailsTitle, "details");
            ExtensionKt.localizedText(this.tvFeePaidByTitle, "fee_paid_by");
            ExtensionKt.localizedText(this.tvFeeTitle, "fee");
            ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            ExtensionKt.localizedText(this.tvToTitle, "send_money_to");
            ExtensionKt.localizedText(this.tvTransferDateTitle, "title_transfer_date");
        }
        // Pushes every value derived above; the values are recomputed whenever this block runs, so
        // views never keep data from a previous view model.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewKt.isVisible(this.cbSaveBeneficiary, vmSaveBeneficiaryModeActive);
            this.domesticTransferGroup.setVisibility(domesticGroupVisibility);
            // The domestic bank icon and the international bank logo come from different sources:
            // the first beneficiary detail and the beneficiary itself.
            BindingAdaptersKt.setImageUrlCircular(this.imgDomesticReceiverBankIcon, bankIcon, null);
            BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgFromAccountType, mediumIconUrl);
            this.internationalTransferGroup.setVisibility(internationalGroupVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.ivInternationalTransferBankLogo, bankImagePath, null);
            this.kvConfirmationOfBeneficiaryInformation.setVisibility(beneficiaryInformationVisibility);
            this.kvCustomerClassification.setVisibility(customerClassificationVisibility);
            this.kvTransferPurpose.setVisibility(transferPurposeVisibility);
            this.mboundView5.setVisibility(detailsGroupVisibility);
            ViewKt.isVisible(this.tvCommissionDescription, vmBeneficiaryDomesticOrInternational);
            TextViewBindingAdapter.setText(this.tvDetailsValue, transferDetail);
            // The domestic and international IBAN views both show the first detail's account
            // number; only one of their groups is visible at a time.
            TextViewBindingAdapter.setText(this.tvDomesticReceiverIban, accountNumber);
            TextViewBindingAdapter.setText(this.tvDomesticReceiverName, name);
            TextViewBindingAdapter.setText(this.tvFromAccountName, description);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverAddress, receiverAddressText);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverBank, bankName);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverBankAddress, bankAddressText);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverIban, accountNumber);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverName, name);
            TextViewBindingAdapter.setText(this.tvTransferDateValue, transferDate);
        }
        // Always executes the included layout last, whatever bits were set here, so its own
        // pending changes get applied in the same pass.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
