/*
 * Binds the views of a card-application order confirmation screen to a
 * CardApplicationOrderConfirmationViewModel. Labels get fixed localization keys, while the
 * key-value rows, card image, cardholder name, debit account view and confirm button get values
 * read from the view model's domain data. Requests flow through the mDirtyFlags bit mask: setVm,
 * invalidateAll and changes to the observed buttonEnabled flag set bits and request a rebind.
 * executeBindings later takes and clears the mask and updates only the view groups whose bits are
 * set. The one observed field, buttonEnabled, is registered under local id 0 during each bind, so
 * its later changes come back through onFieldChange.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps no screen data of its own apart from the dirty mask and the bound view model in mVm, which
 * the superclass declares. The typed view fields used below are assigned by the superclass
 * constructor from the bindings array.
 */
public class FragmentCardApplicationOrderConfirmationBindingImpl extends FragmentCardApplicationOrderConfirmationBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves every view from
     * this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression,
     * so mapBindings can place them after the expression-bound slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 33 to 37 hold the five separators. They follow slots 0 to 32 inside the 38-slot
        // array passed to mapBindings, so each index must stay unique and below 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 33);
        sViewsWithIds.put(R.id.separator2, 34);
        sViewsWithIds.put(R.id.separator3, 35);
        sViewsWithIds.put(R.id.separator4, 36);
        sViewsWithIds.put(R.id.separator5, 37);
    }
    /**
     * Root scroll view at slot 0, stored only so its tag can be cleared; executeBindings never
     * writes to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Content container at slot 1, likewise kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // dirty flags: 0x1 vm.buttonEnabled, 0x2 vm, 0x4 initial binding, 0x10 salary customer read
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 38-element array: tagged views go to slots 0 to
     * 32 and the id-mapped separators to 33 to 37. The private constructor then casts that array
     * into typed fields.
     */
    public FragmentCardApplicationOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are matched to the superclass parameters by position, so each bindings index must
     * correspond to the view type and field at that position.
     */
    private FragmentCardApplicationOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single local
        // field id 0 used for buttonEnabled in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[24]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[20]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[28]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[22]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[19]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[21]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[27]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[26]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[25]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[8]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            );
        // Clearing the tags removes the marker values that mapBindings used to find these views,
        // so each view's tag is empty once lookup is done.
        this.btnConfirm.setTag(null);
        this.groupIncome.setTag(null);
        this.ivCardImage.setTag(null);
        this.kvlBusinessIncome.setTag(null);
        this.kvlCivilStatus.setTag(null);
        this.kvlCreditLimit.setTag(null);
        this.kvlCurrentJobDuration.setTag(null);
        this.kvlDeliveryAddress.setTag(null);
        this.kvlEducationLevel.setTag(null);
        this.kvlEffectiveInterestRate.setTag(null);
        this.kvlEmail.setTag(null);
        this.kvlEmployment.setTag(null);
        this.kvlJob.setTag(null);
        this.kvlMinimumPaymentAmount.setTag(null);
        this.kvlNumberOfFamilyMember.setTag(null);
        this.kvlOccupation.setTag(null);
        this.kvlPaymentDate.setTag(null);
        this.kvlPaymentMode.setTag(null);
        this.kvlRentIncome.setTag(null);
        this.kvlResidentStatus.setTag(null);
        this.kvlSalaryIncome.setTag(null);
        this.kvlWorkAddress.setTag(null);
        this.kvlWorkCity.setTag(null);
        this.kvlWorkCountry.setTag(null);
        // The root and content container are not superclass fields, so they are cast and stored
        // here before their tags are cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccountView.setTag(null);
        this.tvCardHolder.setTag(null);
        this.tvCardTypeTitle.setTag(null);
        this.tvCrkTerms.setTag(null);
        this.tvDebitAccountTitle.setTag(null);
        this.tvTermsConditions.setTag(null);
        this.tvTermsConditionsDescription.setTag(null);
        // Associates the root view with this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Must run last: it sets the initial-binding bit and schedules executeBindings, which
        // relies on every field above being assigned.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 instead of ORing it in. In executeBindings, 0x4 passes the 0x7,
     * 0x6 and 0x4 checks (4 & 7 = 4, 4 & 6 = 4), so one pass reads every view model value and also
     * applies the fixed labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Schedules the binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, using the same lock that setVm, the flag callback and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.vm is the only recognised id. Any other id leaves the binding untouched and returns
     * false, so the caller can tell the variable does not belong to this layout. A vm argument of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.application.orderconfirmation.CardApplicationOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x2, so the pass triggered by that bit reads the new
     * view model. A null vm is allowed and makes every domain value fall back to its default.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.application.orderconfirmation.CardApplicationOrderConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then requestRebind schedules the 0x2
        // pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. Local id 0 is the
     * only registration this class makes, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return flagButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass re-reads buttonEnabled and updates btnConfirm without
     * calling any domain-data getter. Returning true tells the caller that a rebind is needed.
     */
    private boolean flagButtonEnabledChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports its value changes with BR._all, so any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Work is split into three groups by mask bits: 0x7 reads the view model and sets btnConfirm,
     * 0x6 reads domain data and fills the value views, and 0x4 applies the fixed localized texts.
     * For example, a button-only change (0x1) enters the 0x7 group but skips its nested 0x6 part.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for a later pass instead of being wiped out when this one
            // finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default (false, 0.0 or null). A null link anywhere in the vm,
        // domainData, child-object chain therefore leaves the later setters with a default instead
        // of throwing.
        boolean vmGetDomainDataSalaryCustomerIsSalaryCustomer = false;
        double vmGetDomainDataCardLimitAmount = 0.0;
        java.lang.String vmGetDomainDataCardLimitCurrency = null;
        al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardPaymentLimit vmGetDomainDataPaymentLimit = null;
        boolean vmGetDomainDataSalaryCustomerIsSalaryCustomer2 = false;
        double vmGetDomainDataSalaryIncomeAmount = 0.0;
        java.lang.String vmGetDomainDataAccountAvailableBalanceWithCurrency = null;
        java.lang.String vmGetDomainDataWorkCountryCountryName = null;
        al.com.bkt.mobile.ui.card.credit.application.income.IncomeModel vmGetDomainDataSalaryIncome = null;
        al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardAccount vmGetDomainDataAccount = null;
        al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData vmGetDomainData = null;
        java.lang.String vmGetDomainDataJobProfessionName = null;
        java.lang.String vmGetDomainDataJobPositionName = null;
        al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType vmGetDomainDataSelectedCardType = null;
        // Read once into a local, so every read in this pass goes through the same view model
        // reference.
        al.com.bkt.mobile.ui.card.credit.application.orderconfirmation.CardApplicationOrderConfirmationViewModel vm = mVm;
        java.lang.String vmGetDomainDataResidentTypeName = null;
        java.lang.String vmGetDomainDataJobSectorName = null;
        java.lang.String vmGetDomainDataStatementName = null;
        al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardPaymentMode vmGetDomainDataPaymentMode = null;
        java.lang.String vmGetDomainDataCurrentJobDurationToString = null;
        java.lang.String vmGetDomainDataCivilStatusName = null;
        java.lang.String vmGetDomainDataAccountIconUrl = null;
        androidx.databinding.ObservableBoolean vmGetButtonEnabled = null;
        al.com.bkt.mobile.ui.card.credit.application.income.IncomeModel vmGetDomainDataRentIncome = null;
        al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardLimit vmGetDomainDataCardLimit = null;
        java.lang.String vmGetDomainDataBusinessIncomeCurrency = null;
        java.lang.String vmGetDomainDataAccountName = null;
        al.com.bkt.mobile.ui.card.credit.application.income.IncomeModel vmGetDomainDataBusinessIncome = null;
        java.lang.String vmGetDomainDataWorkCity = null;
        java.lang.String vmGetDomainDataSalaryIncomeCurrency = null;
        al.com.bkt.mobile.ui.card.credit.application.SalaryCustomerModel vmGetDomainDataSalaryCustomer = null;
        java.lang.String vmGetDomainDataEmail = null;
        al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation vmGetDomainDataCustomerInformation = null;
        java.lang.String vmGetDomainDataWorkAddress = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataEducationLevel = null;
        java.lang.String vmGetDomainDataRentIncomeCurrency = null;
        double vmGetDomainDataRentIncomeAmount = 0.0;
        java.lang.String vmGetDomainDataPaymentLimitDescription = null;
        java.lang.String vmGetDomainDataEducationLevelName = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataJobPosition = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataResidentType = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataCivilStatus = null;
        java.lang.String vmGetDomainDataSelectedCardTypeBigImagePath = null;
        java.lang.String vmGetDomainDataSelectedCardTypeDescription = null;
        java.lang.String vmGetDomainDataNumberOfFamilyMemberToString = null;
        java.lang.String vmGetDomainDataCustomerInformationLastName = null;
        java.lang.String vmGetDomainDataCustomerInformationFirstName = null;
        java.lang.String vmGetDomainDataCustomerInformationFirstNameJavaLangString = null;
        java.lang.String vmGetDomainDataLastNameVmGetDomainDataFirstName = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataJobSector = null;
        double vmGetDomainDataBusinessIncomeAmount = 0.0;
        al.com.bkt.mobile.data.model.card.credit.application.WorkCountry vmGetDomainDataWorkCountry = null;
        java.lang.String vmGetDomainDataEffectiveInterestRateJavaLangString = null;
        al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardStatement vmGetDomainDataStatement = null;
        al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData vmGetDomainDataJobProfession = null;
        boolean vmGetButtonEnabledGet = false;
        java.lang.String vmGetDomainDataEffectiveInterestRate = null;
        java.lang.String vmGetDomainDataPaymentModeName = null;
        java.lang.Integer vmGetDomainDataNumberOfFamilyMember = null;
        java.lang.Integer vmGetDomainDataCurrentJobDuration = null;

        // Entered for any of bits 0x1, 0x2 or 0x4, because btnConfirm depends on both the view
        // model reference and its observed flag.
        if ((dirtyFlags & 0x7L) != 0) {



                // Skipped when only 0x1 is set. Domain data is read only for a new vm or on the
                // initial pass.
                if ((dirtyFlags & 0x6L) != 0) {


                        // With vm null, getDomainData is never called and every derived value
                        // keeps its default.
                        if (vm != null) {
                            // read vm.domainData
                            vmGetDomainData = vm.getDomainData();
                        }


                        // All child objects are read first and their fields afterwards, each
                        // behind its own null check. One missing part, such as a null rentIncome,
                        // therefore blanks only the rows that depend on it.
                        if (vmGetDomainData != null) {
                            // read vm.domainData.cardLimit
                            vmGetDomainDataCardLimit = vmGetDomainData.getCardLimit();
                            // read vm.domainData.businessIncome
                            vmGetDomainDataBusinessIncome = vmGetDomainData.getBusinessIncome();
                            // read vm.domainData.workCountry
                            vmGetDomainDataWorkCountry = vmGetDomainData.getWorkCountry();
                            // read vm.domainData.jobProfession
                            vmGetDomainDataJobProfession = vmGetDomainData.getJobProfession();
                            // read vm.domainData.jobPosition
                            vmGetDomainDataJobPosition = vmGetDomainData.getJobPosition();
                            // read vm.domainData.customerInformation
                            vmGetDomainDataCustomerInformation = vmGetDomainData.getCustomerInformation();
                            // read vm.domainData.rentIncome
                            vmGetDomainDataRentIncome = vmGetDomainData.getRentIncome();
                            // read vm.domainData.jobSector
                            vmGetDomainDataJobSector = vmGetDomainData.getJobSector();
                            // read vm.domainData.account
                            vmGetDomainDataAccount = vmGetDomainData.getAccount();
                            // read vm.domainData.currentJobDuration
                            vmGetDomainDataCurrentJobDuration = vmGetDomainData.getCurrentJobDuration();
                            // read vm.domainData.paymentLimit
                            vmGetDomainDataPaymentLimit = vmGetDomainData.getPaymentLimit();
                            // read vm.domainData.educationLevel
                            vmGetDomainDataEducationLevel = vmGetDomainData.getEducationLevel();
                            // read vm.domainData.workAddress
                            vmGetDomainDataWorkAddress = vmGetDomainData.getWorkAddress();
                            // read vm.domainData.email
                            vmGetDomainDataEmail = vmGetDomainData.getEmail();
                            // read vm.domainData.civilStatus
                            vmGetDomainDataCivilStatus = vmGetDomainData.getCivilStatus();
                            // read vm.domainData.salaryIncome
                            vmGetDomainDataSalaryIncome = vmGetDomainData.getSalaryIncome();
                            // read vm.domainData.residentType
                            vmGetDomainDataResidentType = vmGetDomainData.getResidentType();
                            // read vm.domainData.selectedCardType
                            vmGetDomainDataSelectedCardType = vmGetDomainData.getSelectedCardType();
                            // read vm.domainData.statement
                            vmGetDomainDataStatement = vmGetDomainData.getStatement();
                            // read vm.domainData.paymentMode
                            vmGetDomainDataPaymentMode = vmGetDomainData.getPaymentMode();
                            // read vm.domainData.workCity
                            vmGetDomainDataWorkCity = vmGetDomainData.getWorkCity();
                            // read vm.domainData.numberOfFamilyMember
                            vmGetDomainDataNumberOfFamilyMember = vmGetDomainData.getNumberOfFamilyMember();
                            // read vm.domainData.effectiveInterestRate
                            vmGetDomainDataEffectiveInterestRate = vmGetDomainData.getEffectiveInterestRate();
                        }


                        // A null cardLimit leaves amount 0.0 and currency null, and both are still
                        // passed to setSignedAmount for kvlCreditLimit.
                        if (vmGetDomainDataCardLimit != null) {
                            // read vm.domainData.cardLimit.amount
                            vmGetDomainDataCardLimitAmount = vmGetDomainDataCardLimit.getAmount();
                            // read vm.domainData.cardLimit.currency
                            vmGetDomainDataCardLimitCurrency = vmGetDomainDataCardLimit.getCurrency();
                        }


                        if (vmGetDomainDataBusinessIncome != null) {
                            // read vm.domainData.businessIncome.amount
                            vmGetDomainDataBusinessIncomeAmount = vmGetDomainDataBusinessIncome.getAmount();
                            // read vm.domainData.businessIncome.currency
                            vmGetDomainDataBusinessIncomeCurrency = vmGetDomainDataBusinessIncome.getCurrency();
                        }


                        if (vmGetDomainDataWorkCountry != null) {
                            // read vm.domainData.workCountry.countryName
                            vmGetDomainDataWorkCountryCountryName = vmGetDomainDataWorkCountry.getCountryName();
                        }


                        if (vmGetDomainDataJobProfession != null) {
                            // read vm.domainData.jobProfession.name
                            vmGetDomainDataJobProfessionName = vmGetDomainDataJobProfession.getName();
                        }


                        if (vmGetDomainDataJobPosition != null) {
                            // read vm.domainData.jobPosition.name
                            vmGetDomainDataJobPositionName = vmGetDomainDataJobPosition.getName();
                        }


                        // First and last name feed the cardholder string that is assembled after
                        // all these checks.
                        if (vmGetDomainDataCustomerInformation != null) {
                            // read vm.domainData.customerInformation.lastName
                            vmGetDomainDataCustomerInformationLastName = vmGetDomainDataCustomerInformation.getLastName();
                            // read vm.domainData.customerInformation.firstName
                            vmGetDomainDataCustomerInformationFirstName = vmGetDomainDataCustomerInformation.getFirstName();
                        }


                        if (vmGetDomainDataRentIncome != null) {
                            // read vm.domainData.rentIncome.amount
                            vmGetDomainDataRentIncomeAmount = vmGetDomainDataRentIncome.getAmount();
                            // read vm.domainData.rentIncome.currency
                            vmGetDomainDataRentIncomeCurrency = vmGetDomainDataRentIncome.getCurrency();
                        }


                        if (vmGetDomainDataJobSector != null) {
                            // read vm.domainData.jobSector.name
                            vmGetDomainDataJobSectorName = vmGetDomainDataJobSector.getName();
                        }


                        if (vmGetDomainDataAccount != null) {
                            // read vm.domainData.account.iconUrl
                            vmGetDomainDataAccountIconUrl = vmGetDomainDataAccount.getIconUrl();
                            // read vm.domainData.account.availableBalanceWithCurrency
                            vmGetDomainDataAccountAvailableBalanceWithCurrency = vmGetDomainDataAccount.getAvailableBalanceWithCurrency();
                            // read vm.domainData.account.name
                            vmGetDomainDataAccountName = vmGetDomainDataAccount.getName();
                        }


                        // Integer.toString turns a duration of 12 into "12"; a null duration
                        // leaves the value text null.
                        if (vmGetDomainDataCurrentJobDuration != null) {
                            // read vm.domainData.currentJobDuration.toString()
                            vmGetDomainDataCurrentJobDurationToString = vmGetDomainDataCurrentJobDuration.toString();
                        }


                        if (vmGetDomainDataPaymentLimit != null) {
                            // read vm.domainData.paymentLimit.description
                            vmGetDomainDataPaymentLimitDescription = vmGetDomainDataPaymentLimit.getDescription();
                        }


                        if (vmGetDomainDataEducationLevel != null) {
                            // read vm.domainData.educationLevel.name
                            vmGetDomainDataEducationLevelName = vmGetDomainDataEducationLevel.getName();
                        }


                        if (vmGetDomainDataCivilStatus != null) {
                            // read vm.domainData.civilStatus.name
                            vmGetDomainDataCivilStatusName = vmGetDomainDataCivilStatus.getName();
                        }


                        if (vmGetDomainDataSalaryIncome != null) {
                            // read vm.domainData.salaryIncome.currency
                            vmGetDomainDataSalaryIncomeCurrency = vmGetDomainDataSalaryIncome.getCurrency();
                            // read vm.domainData.salaryIncome.amount
                            vmGetDomainDataSalaryIncomeAmount = vmGetDomainDataSalaryIncome.getAmount();
                        }


                        if (vmGetDomainDataResidentType != null) {
                            // read vm.domainData.residentType.name
                            vmGetDomainDataResidentTypeName = vmGetDomainDataResidentType.getName();
                        }


                        if (vmGetDomainDataSelectedCardType != null) {
                            // read vm.domainData.selectedCardType.bigImagePath
                            vmGetDomainDataSelectedCardTypeBigImagePath = vmGetDomainDataSelectedCardType.getBigImagePath();
                            // read vm.domainData.selectedCardType.description
                            vmGetDomainDataSelectedCardTypeDescription = vmGetDomainDataSelectedCardType.getDescription();
                        }


                        if (vmGetDomainDataStatement != null) {
                            // read vm.domainData.statement.name
                            vmGetDomainDataStatementName = vmGetDomainDataStatement.getName();
                        }


                        if (vmGetDomainDataPaymentMode != null) {
                            // read vm.domainData.paymentMode.name
                            vmGetDomainDataPaymentModeName = vmGetDomainDataPaymentMode.getName();
                        }


                        // The three string joins after this check run whether or not any part was
                        // null, and Java concatenation writes a null part as "null". An interest
                        // rate of "3.5" gives "3.5%" and a missing one gives "null%"; names "A"
                        // and "B" give "A B".
                        if (vmGetDomainDataNumberOfFamilyMember != null) {
                            // read vm.domainData.numberOfFamilyMember.toString()
                            vmGetDomainDataNumberOfFamilyMemberToString = vmGetDomainDataNumberOfFamilyMember.toString();
                        }
                        // read (vm.domainData.effectiveInterestRate) + ("%")
                        vmGetDomainDataEffectiveInterestRateJavaLangString = (vmGetDomainDataEffectiveInterestRate) + ("%");
                        // read (vm.domainData.customerInformation.firstName) + (" ")
                        vmGetDomainDataCustomerInformationFirstNameJavaLangString = (vmGetDomainDataCustomerInformationFirstName) + (" ");
                        // read ((vm.domainData.customerInformation.firstName) + (" ")) + (vm.domainData.customerInformation.lastName)
                        vmGetDomainDataLastNameVmGetDomainDataFirstName = vmGetDomainDataCustomerInformationFirstNameJavaLangString + vmGetDomainDataCustomerInformationLastName;
                }

                // Re-read on every pass of the 0x7 group, so the registration below follows
                // whatever observable the current vm returns.
                if (vm != null) {
                    // read vm.buttonEnabled
                    vmGetButtonEnabled = vm.isButtonEnabled();
                }
                // Registers a listener on this observable under local id 0, replacing any earlier
                // one; null drops the registration. It comes before the get below, so a change
                // made after the read still reaches onFieldChange.
                updateRegistration(0, vmGetButtonEnabled);
                // A null observable leaves the flag at false, so btnConfirm is disabled.
                if (vmGetButtonEnabled != null) {
                    // read vm.buttonEnabled.get()
                    vmGetButtonEnabledGet = vmGetButtonEnabled.get();
                }
        }

        // Bit 0x10 is ORed only into the local copy of the mask, never into mDirtyFlags, so it
        // lasts for this pass alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // the salary customer state is read whenever vm or its domain data changes
            dirtyFlags |= 0x10L;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // vmGetDomainData was filled by the 0x6 block. 0x10 is only set here together with
            // 0x6, so the reference is the current one.
            if (vmGetDomainData != null) {
                // read vm.domainData.salaryCustomer
                vmGetDomainDataSalaryCustomer = vmGetDomainData.getSalaryCustomer();
            }


            // A missing salaryCustomer counts as not a salary customer: the flag stays false and
            // its negation below becomes true.
            if (vmGetDomainDataSalaryCustomer != null) {
                // read vm.domainData.salaryCustomer.isSalaryCustomer()
                vmGetDomainDataSalaryCustomerIsSalaryCustomer = vmGetDomainDataSalaryCustomer.isSalaryCustomer();
            }
            // read !(vm.domainData.salaryCustomer.isSalaryCustomer())
            vmGetDomainDataSalaryCustomerIsSalaryCustomer2 = !(vmGetDomainDataSalaryCustomerIsSalaryCustomer);
        }
        // Outside a 0x6 pass this resolves to false, but groupIncome is only updated inside a 0x6
        // pass, so that false is never applied.
        vmGetDomainDataSalaryCustomerIsSalaryCustomer2 = ((dirtyFlags & 0x6L) != 0) ? vmGetDomainDataSalaryCustomerIsSalaryCustomer2 : false;

        // Runs only on the initial pass. These texts depend on no variable, and only invalidateAll
        // sets 0x4, so setVm and button changes never reapply them.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each adapter call receives a localization key string; resolving it to displayed text
            // happens inside the adapter.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlBusinessIncome, "business_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCivilStatus, "civil_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCreditLimit, "credit_limit");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCurrentJobDuration, "current_job_duration_in_month");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlDeliveryAddress, "delivery_address");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlEducationLevel, "education_level");
            // kvlEffectiveInterestRate, and tvCrkTerms below, receive false from ViewKt.isVisible
            // on this pass only. No other bit passes them a different value, although the rate
            // row's value text is still set in every 0x6 pass.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlEffectiveInterestRate, false);
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlEffectiveInterestRate, "interest_effective_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlEmail, "email");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlEmployment, "employment");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlJob, "job");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlMinimumPaymentAmount, "minimum_payment_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlNumberOfFamilyMember, "number_of_family_member");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlOccupation, "occupation");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlPaymentDate, "statement_cycle");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlPaymentMode, "payment_mode");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlRentIncome, "rent_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlResidentStatus, "residential_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlSalaryIncome, "salary_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlWorkAddress, "work_address");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlWorkCity, "work_city");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlWorkCountry, "work_country");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCrkTerms, false);
            // The two checkboxes get their keys through
            // AppCheckboxWithoutClickKt.setLocalizedText, while key-value rows use
            // localizedKeyText and plain titles use localizedText.
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvCrkTerms, "accept_crk_history");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDebitAccountTitle, "debit_account");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvTermsConditions, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTermsConditionsDescription, "order_confirmation_terms_conditions_description");
        }
        // Covers the initial pass, a new vm and a flag change. With vm null, the default false
        // disables the button.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnConfirm.setEnabled(vmGetButtonEnabledGet);
        }
        // Every setter below receives a value even when its source was null. A vm change with
        // missing data therefore passes defaults to the adapters instead of skipping them.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes true for groupIncome when the customer is not a salary customer and false for
            // a salary customer. With vm, domain data or salaryCustomer null, it passes true.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupIncome, vmGetDomainDataSalaryCustomerIsSalaryCustomer2);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCardImage, vmGetDomainDataSelectedCardTypeBigImagePath);
            // Amounts always go with their currency as a pair; a null income object sends 0.0 with
            // a null currency.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlBusinessIncome, vmGetDomainDataBusinessIncomeAmount, vmGetDomainDataBusinessIncomeCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCivilStatus, vmGetDomainDataCivilStatusName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlCreditLimit, vmGetDomainDataCardLimitAmount, vmGetDomainDataCardLimitCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCurrentJobDuration, vmGetDomainDataCurrentJobDurationToString);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEducationLevel, vmGetDomainDataEducationLevelName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEffectiveInterestRate, vmGetDomainDataEffectiveInterestRateJavaLangString);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEmail, vmGetDomainDataEmail);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEmployment, vmGetDomainDataJobSectorName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlJob, vmGetDomainDataJobPositionName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlMinimumPaymentAmount, vmGetDomainDataPaymentLimitDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlNumberOfFamilyMember, vmGetDomainDataNumberOfFamilyMemberToString);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlOccupation, vmGetDomainDataJobProfessionName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlPaymentDate, vmGetDomainDataStatementName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlPaymentMode, vmGetDomainDataPaymentModeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlRentIncome, vmGetDomainDataRentIncomeAmount, vmGetDomainDataRentIncomeCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlResidentStatus, vmGetDomainDataResidentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlSalaryIncome, vmGetDomainDataSalaryIncomeAmount, vmGetDomainDataSalaryIncomeCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkAddress, vmGetDomainDataWorkAddress);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkCity, vmGetDomainDataWorkCity);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkCountry, vmGetDomainDataWorkCountryCountryName);
            // The fourth and fifth arguments are always null here; only the icon URL, name and
            // balance text come from the account.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, vmGetDomainDataAccountIconUrl, vmGetDomainDataAccountName, vmGetDomainDataAccountAvailableBalanceWithCurrency, null, null);
            // Receives the joined first-and-last-name string built earlier. It is never null,
            // because string concatenation always yields a string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHolder, vmGetDomainDataLastNameVmGetDomainDataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTypeTitle, vmGetDomainDataSelectedCardTypeDescription);
        }
    }
}
