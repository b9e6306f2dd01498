/*
 * Binds a scrolling form to a view model and an error view state: it shows the selected
 * beneficiary's name, bank, logo and IBAN, enables the next button, and shows either the account
 * picker or a nested error layout. The constructor maps the inflated tree into 43 view slots,
 * passes them to the superclass, then calls invalidateAll so the first pass binds everything.
 * Setters and observable callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later snapshots those bits and refreshes only the views whose masks
 * match, then runs the nested error binding, which also shares this binding's lifecycle owner,
 * invalidation and pending-binding checks.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that fills the superclass's view fields from a slot array and keeps its
 * dirty-bit bookkeeping in this class, so the superclass only declares the views and variables.
 */
public class FragmentPaymentTransferToBankAccountDetailsBindingImpl extends FragmentPaymentTransferToBankAccountDetailsBinding  {

    /**
     * Describes the one included layout so mapBindings can inflate-bind it into its own slot
     * instead of treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots, so mapBindings can still find
     * them and the superclass can hold references to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 equals the slot count passed to mapBindings in the public constructor; slots 0 to 42
        // cover the views with expressions, the include, and the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Under the view in slot 1, the layout_error_medium include goes into slot 22, which later
        // becomes the LayoutErrorMediumBinding passed to the superclass.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {22},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Slots 23 to 42 come from these id lookups; each slot must match the index used when
        // casting bindings[...] in the private constructor, or the wrong view would be cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_last_transfer, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_last_transfer_ccy, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_transfer_purpose, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_transfer_purpose_value, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_purpose_expand, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_transfer_purpose_subcategory, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_transfer_purpose_subcategory_value, 30);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_purpose_subcategory_expand, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_customer_classification, 32);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_customer_classification_value, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_classification_expand, 34);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_confirmation_of_beneficiary, 35);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_confirmation_of_beneficiary_value, 36);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_confirmation_of_beneficiary_expand, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_calendar, 38);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_date_value, 39);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_international_transfer_al, 40);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_international_transfer_ks, 41);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_transfer_foreign_bkt_al, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Inner container of the scroll view; it is also the parent that sIncludes names for the
     * included error layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point after inflation: mapBindings walks root once and returns the slot array the
     * private constructor reads, using the static include and id tables.
     */
    public FragmentPaymentTransferToBankAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local field slots: slot 0 for the included
     * error binding and slot 1 for vm.nextEnabled, matching the cases in onFieldChange.
     */
    private FragmentPaymentTransferToBankAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            );
        // Views bound by expression carry a tag that mapBindings uses to find them; it is cleared
        // here so those tags do not stay on the live views.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.cbInternationalTransferTermsConditions.setTag(null);
        this.csBeneficiary.setTag(null);
        this.edtDetails.setTag(null);
        this.etBeneficiaryPhone.setTag(null);
        this.imgBank.setTag(null);
        // Registers the included binding as a child, so it rebinds with this one and its changes
        // reach onFieldChange as local field 0.
        setContainedBinding(this.layoutErrorTransferToBank);
        this.llDatePicker.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBeneficiaryAccountNo.setTag(null);
        this.tvBeneficiaryBank.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.tvConfirmationOfBeneficiaryTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInternationalCustomerClassificationTitle.setTag(null);
        this.tvInternationalTransferPurposeSubcategoryTitle.setTag(null);
        this.tvInternationalTransferPurposeTitle.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvTo.setTag(null);
        this.txtDateTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty bits to 0x20 and schedules the first executeBindings; every section mask
        // there includes 0x20, so all views are bound on that first pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone, which every mask in executeBindings contains, so
     * the next pass rereads all variables; the nested binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutErrorTransferToBank.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending while this binding has dirty bits or the included error binding
     * still has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransferToBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; it returns false for ids this layout does not
     * declare, and the cast throws if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.drawableProvider == variableId) {
            setDrawableProvider((al.com.bkt.mobile.util.DrawableProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setDrawableProvider(@Nullable al.com.bkt.mobile.util.DrawableProvider DrawableProvider) {
        this.mDrawableProvider = DrawableProvider;
    }

    /**
     * The lifecycle owner is also passed to the nested binding so any LiveData it observes follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransferToBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransferToBank((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change; bit 0x1 lies in no view mask, so the later
     * pass only runs executeBindingsOn for the nested binding.
     */
    private boolean onChangeLayoutErrorTransferToBank(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorTransferToBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change of the ObservableBoolean counts; bit 0x2 lies only in the 0x26
     * mask, so the pass just updates the next button's enabled state.
     */
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing the bits under the lock means a setter that runs while this pass is
        // executing leaves new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel vm = mVm;
        java.lang.String vmSelectedBeneficiaryNameSurname = null;
        java.lang.String vmSelectedBeneficiaryBankName = null;
        java.lang.String vmSelectedBeneficiaryBankImagePath = null;
        int imgBankVisibility = 0;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        java.lang.String vmSelectedBeneficiaryIban = null;
        boolean vmSelectedBeneficiaryBankImagePathIsEmpty = false;
        boolean vmNextEnabledGet = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem vmSelectedBeneficiary = null;
        boolean accountsErrorViewStateIsErrorView = false;
        boolean accountPickerVisible = false;

        // 0x3e joins bits 0x2, 0x4, 0x8 and 0x20; if none is set, no value needs rereading, for
        // example when only the nested binding (0x1) changed.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    // Registers the current ObservableBoolean in slot 1, or null when vm is null,
                    // so later changes arrive via onFieldChange and a replaced view model's old
                    // observable no longer feeds this binding.
                    updateRegistration(1, vmNextEnabled);


                    // With no view model or observable, vmNextEnabledGet keeps its default false,
                    // so the next button ends up disabled.
                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGet = vmNextEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // read vm.selectedBeneficiary
                        vmSelectedBeneficiary = vm.getSelectedBeneficiary();
                    }


                    // A null beneficiary leaves all four strings null, so the three text views are
                    // set to null and the image URL is null.
                    if (vmSelectedBeneficiary != null) {
                        // read vm.selectedBeneficiary.bankImagePath
                        vmSelectedBeneficiaryBankImagePath = vmSelectedBeneficiary.getBankImagePath();
                        // read vm.selectedBeneficiary.bankName
                        vmSelectedBeneficiaryBankName = vmSelectedBeneficiary.getBankName();
                        // read vm.selectedBeneficiary.nameSurname
                        vmSelectedBeneficiaryNameSurname = vmSelectedBeneficiary.getNameSurname();
                        // read vm.selectedBeneficiary.iban
                        vmSelectedBeneficiaryIban = vmSelectedBeneficiary.getIban();
                    }


                    // A null image path leaves the empty flag false, so the bank image stays
                    // VISIBLE; only an empty string "" gives GONE.
                    if (vmSelectedBeneficiaryBankImagePath != null) {
                        // read vm.selectedBeneficiary.bankImagePath.isEmpty()
                        vmSelectedBeneficiaryBankImagePathIsEmpty = vmSelectedBeneficiaryBankImagePath.isEmpty();
                    }
                if((dirtyFlags & 0x24L) != 0) {
                    if(vmSelectedBeneficiaryBankImagePathIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.selectedBeneficiary.bankImagePath.isEmpty() ? View.GONE : View.VISIBLE
                    imgBankVisibility = ((vmSelectedBeneficiaryBankImagePathIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    // A null error state counts as no error, so the account picker stays visible;
                    // with isError true the picker is hidden and the error layout takes the state.
                    if (accountsErrorViewState != null) {
                        // read accountsErrorViewState.isError
                        accountsErrorViewStateIsErrorView = accountsErrorViewState.isError();
                    }


                    // read !accountsErrorViewState.isError
                    accountPickerVisible = !accountsErrorViewStateIsErrorView;
            }
        }

        // The view-update sections reuse the masks of the reading sections above, so each view is
        // written only when the values it depends on were reread in this pass.
        if ((dirtyFlags & 0x26L) != 0) {

            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.imgBank.setVisibility(imgBankVisibility);
            // The circular image loader gets the same path that drives visibility, including null
            // or empty values.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.imgBank, vmSelectedBeneficiaryBankImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryAccountNo, vmSelectedBeneficiaryIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryBank, vmSelectedBeneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, vmSelectedBeneficiaryNameSurname);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Picker visibility and the error layout's state come from the same snapshot of
            // accountsErrorViewState, so the two always agree.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorTransferToBank.setErrorViewState(accountsErrorViewState);
        }
        // Only the 0x20 bit set by invalidateAll reaches this section, so the localized texts,
        // titles and shadow styles are applied once per full invalidation and not on each variable
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbInternationalTransferTermsConditions, "terms_conditions");
            // Shadow and corner styling reads dimensions and colours from the view's own
            // resources, so they follow the current configuration when this section runs.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.csBeneficiary, this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.csBeneficiary, R.color.dusty_white), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "details");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.etBeneficiaryPhone, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etBeneficiaryPhone, "beneficiary_phone");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.llDatePicker, this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.llDatePicker, R.color.dusty_white), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvConfirmationOfBeneficiaryTitle, "confirmation_beneficiary_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInternationalCustomerClassificationTitle, "customer_classification");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInternationalTransferPurposeSubcategoryTitle, "transfer_subpurpose");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInternationalTransferPurposeTitle, "transfer_purpose");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvLimitInformation, this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvLimitInformation, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTo, "send_money_to");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtDateTitle, "title_transfer_date");
        }
        // Runs the nested error binding at the end of every pass, after its state may have been
        // set just above, so it shows the latest error state.
        executeBindingsOn(layoutErrorTransferToBank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorTransferToBank
        flag 1 (0x2L): vm.nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountsErrorViewState
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.selectedBeneficiary.bankImagePath.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.selectedBeneficiary.bankImagePath.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
