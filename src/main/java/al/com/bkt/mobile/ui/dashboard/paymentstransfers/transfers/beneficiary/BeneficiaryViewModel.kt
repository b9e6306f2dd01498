/*
 * Backs the add, edit and pick-beneficiary screens by holding the user's form input, the add
 * options allowed by the user's scope rights, the selected countries and a NewBeneficiary draft,
 * all exposed as LiveData or observable fields. Lookups, saves and country loading are launched on
 * coroutineScope and handed to helper functions that receive this view model. The input setters
 * recompute the next-button state after each change. updateNewBeneficiaryWithBankName or
 * setExistingBeneficiaryData must fill newBeneficiaryData before beneficiaryItemData is read,
 * because that getter throws on a null draft. The classification checks read the draft's bank
 * country and its category codes, and the transfer-flow checks read the flow set by
 * setTransferFlow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryAccount
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.extensions.validateIban
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

/**
 * The two repositories and drawableProvider are public, so the helper functions that receive this
 * view model can reach them. The string provider, scope manager and JWT utility stay private.
 */
class BeneficiaryViewModel(val transferRepository: TransferRepository,
                           val beneficiaryRepository: BeneficiaryRepository,
                           val drawableProvider: DrawableProvider,
                           private val stringProvider: StringProvider,
                           private val scopeManager: ScopeManager,
                           private val jwtUtil: JWTUtil) :
    BaseViewModel() {
    /**
     * ALBANIA_CODE is compared with the draft's bank country. The two lengths decide which lookup
     * searchBKTCustomer starts.
     */
    companion object {
        private const val ALBANIA_CODE = "AL"
        const val BKT_CUSTOMER_NO_LENGTH = 9
        const val SSN_LENGTH = 10
    }

    /**
     * Each mutable event or LiveData below is paired with a getter that exposes it only as
     * read-only LiveData.
     */
    val ibanInfoEvent = SingleLiveEvent<Unit>()
    val ibanInfoLiveData: LiveData<Unit>
        get() = ibanInfoEvent

    val noIbanInfoEvent = SingleLiveEvent<IbanResponse>()
    val noIbanInfoLiveData: LiveData<IbanResponse>
        get() = noIbanInfoEvent

    /**
     * handleCustomerInfoResult resets this to false on the error path, whether or not an error is
     * shown.
     */
    val loadingStateCustomerInfo = ObservableBoolean(false)

    val createdOrUpdatedBeneficiaryEvent = SingleLiveEvent<CreatedBeneficiaryResponse>()
    val createdOrUpdatedBeneficiaryLiveAction: LiveData<CreatedBeneficiaryResponse>
        get() = createdOrUpdatedBeneficiaryEvent

    val countries = MutableLiveData<ArrayList<Country>>()
    val countriesLiveData: LiveData<ArrayList<Country>>
        get() = countries

    /**
     * Each country is stored with its position in countries. updateBankSelectedCountryByCode
     * leaves the index unchanged when the position is -1.
     */
    val selectedBeneficiaryCountry = MutableLiveData<Country>()
    val selectedBeneficiaryCountryIndex = MutableLiveData<Int>()
    val selectedBankCountry = MutableLiveData<Country>()
    val selectedBankCountryIndex = MutableLiveData<Int>()

    val newBeneficiaryData = MutableLiveData<NewBeneficiary>()
    /**
     * This starts as the same object as newBeneficiaryData, and isInternationalBeneficiary reads
     * both. Assigning another LiveData here would split them.
     */
    var newBeneficiary: LiveData<NewBeneficiary> = newBeneficiaryData

    val foundBKTCustomerData = MutableLiveData<Boolean>()
    val foundBKTCustomer: LiveData<Boolean>
        get() = foundBKTCustomerData

    /**
     * These are assigned once in init from the user's scope rights. Either index is -1 when its
     * right is missing.
     */
    val beneficiarySelectionTypeOptions: ArrayList<AddBeneficiaryOption>
    val ibanOptionIndex: Int
    val bankNameOptionIndex: Int
    val beneficiarySelectionType: ObservableField<AddBeneficiaryOption>

    val countryPickerError = MutableLiveData<ErrorViewState>()
    val countryPickerErrorLiveData: LiveData<ErrorViewState>
        get() = countryPickerError

    /**
     * Only isTransferFlow reads this; it compares it with TRANSFER.
     */
    var beneficiaryFlow: BeneficiaryFlow = BeneficiaryFlow.ADD

    private var selectedTransferFlow: TransferFlow? = null

    /**
     * Supplies the address, phone and fallback bank fields when updateNewBeneficiaryWithBankName
     * builds the draft. Set by setExistingBeneficiaryData and cleared by
     * clearExistingBeneficiaryData.
     */
    var existingBeneficiary: BeneficiaryItem? = null

    private val nextButtonActiveOnIbanData = MutableLiveData<Boolean>()
    val nextButtonActiveOnIban: LiveData<Boolean>
        get() = nextButtonActiveOnIbanData

    /**
     * Only the matching onXEntered methods change these values. Every setter except the nickname
     * one also recomputes the next-button state.
     */
    var ibanEntered = ""
        private set

    var beneficiaryNameSurnameEntered = ""
        private set

    var accountNumberEntered = ""
        private set

    var nicknameEntered = ""
        private set

    var lastCheckedIbanOrAccountNumber = ""

    /**
     * isExistedBeneficiaryInternationalExpired reads the last value posted here, not a value from
     * a fresh lookup.
     */
    val existedBeneficiaryEvent = SingleLiveEvent<BeneficiaryItem>()

    val existedBeneficiaryForTransferFlow: LiveData<BeneficiaryItem> = existedBeneficiaryEvent

    /**
     * Throws a NullPointerException if no draft has been published yet.
     */
    val beneficiaryItemData: BeneficiaryItem
        get() = newBeneficiaryData.value!!.toBeneficiaryItem()

    /**
     * Blank nulls become "" and askToSave defaults to true. An existing blank name falls back to
     * the typed name, e.g. nameSurname "" with "A B" typed gives "A B" for both the name and the
     * profile user. The international flag comes from the view model's current draft, not from
     * this receiver, so it matches only when called on that draft.
     */
    private fun NewBeneficiary.toBeneficiaryItem(): BeneficiaryItem {
        val name = if (nameSurname.isNotBlank()) nameSurname else beneficiaryNameSurnameEntered
        return BeneficiaryItem(
            "",
            customerNumber,
            accountOrIban ?: "",
            name,
            nickname,
            mobileNumber ?: "",
            address?.street ?: "",
            address?.city ?: "",
            address?.zipCode ?: "",
            address?.country?.code ?: "",
            bankCountry,
            bankName ?: "",
            bankSwiftCode ?: "",
            bankAddress ?: "",
            bankCity ?: "",
            bankZipCode ?: "",
            transferCategory,
            "",
            bankImagePath ?: "",
            ProfileImageView.User(name, "", ProfileImageView.Gender.UNDEFINED),
            listOf(
                BeneficiaryDetail(
                    accountOrIban ?: "",
                    bankImagePath ?: "",
                    false,
                    isInternationalBeneficiary(),
                    customerNumber ?: ""
                )
            ),
            transferSubCategory,
            bankCountry,
            bktAccountNumber,
            bktAccountBranch,
            bktAccountCurrency,
            "",
            ImagePath("", "", "", ""),
            false,
            askToSave ?: true
        )
    }

    /**
     * Draft of the beneficiary being added or edited. customerNumber and accounts are fixed at
     * construction; the other fields are mutable.
     */
    data class NewBeneficiary(
        var oid: String? = null,
        var accountOrIban: String? = null,
        val customerNumber: String? = null,
        var nameSurname: String,
        var address: Address? = null,
        var mobileNumber: String? = null,
        var bankCountry: String? = null,
        var bankCountryName: String? = null,
        var bankName: String? = null,
        var bankSwiftCode: String? = null,
        var bankCode: String? = null,
        var bankAddress: String? = null,
        var bankCity: String? = null,
        var bankZipCode: String? = null,
        var bktAccountNumber: String? = null,
        var bktAccountBranch: String? = null,
        var bktAccountCurrency: String? = null,
        val accounts: List<BeneficiaryAccount> = emptyList(),
        var nickname: String? = null,
        var transferCategory: String? = null,
        var transferSubCategory: String? = null,
        var bankImagePath: String? = null,
        var askToSave: Boolean? = null
    )

    /**
     * The options are built before getCountries runs. Example: a user with only BY_BANK_NAME gets
     * one option, ibanOptionIndex -1, bankNameOptionIndex 0, and that option preselected. With
     * neither right the selection is null and the next button can never turn on.
     */
    init {

        val list: ArrayList<AddBeneficiaryOption> = ArrayList()

        if (scopeManager.hasRight(Scope.BY_IBAN))
            list.add(
                AddBeneficiaryOption(
                    AddBeneficiaryType.IBAN_ACCOUNT,
                    stringProvider.getLocalizedTextById(R.string.iban)
                )
            )

        if (scopeManager.hasRight(Scope.BY_BANK_NAME))
            list.add(
                AddBeneficiaryOption(
                    AddBeneficiaryType.BANK_NAME,
                    stringProvider.getLocalizedTextById(R.string.by_bank_name)
                )
            )
        beneficiarySelectionTypeOptions = list
        ibanOptionIndex = list.indexOfFirst { item -> item.type == AddBeneficiaryType.IBAN_ACCOUNT }
        bankNameOptionIndex = list.indexOfFirst { item -> item.type == AddBeneficiaryType.BANK_NAME }
        beneficiarySelectionType = ObservableField<AddBeneficiaryOption>(list.firstOrNull())

        getCountries()
    }

    fun getTransferFlow(): TransferFlow? = selectedTransferFlow

    /**
     * The flow set here is what the willBeneficiaryToBeAddedFor… checks compare against.
     */
    fun setTransferFlow(transferFlow: TransferFlow) {
        selectedTransferFlow = transferFlow
    }

    /**
     * Checks [iban] (an IBAN, or an account number with [countryCode] for the bank-name option)
     * and publishes the result; see [checkIbanHandleAsyncAndError].
     */
    fun checkIban(iban: String, countryCode: String? = null) {
        // A null countryCode is passed as "". The default bank country is the selected bank
        // country's code, or "" when none is selected.
        coroutineScope.launch {
            checkIbanHandleAsyncAndError(
                scope = this,
                showProgress = true,
                viewModel = this@BeneficiaryViewModel,
                showErrorDialog = true,
                beneficiaryViewModel = this@BeneficiaryViewModel,
                iban = iban,
                countryCode = countryCode.orEmpty(),
                ibanOrAccount = iban,
                defaultAccountOrIban = iban,
                defaultBankCountry = selectedBankCountry.value?.code.orEmpty()
            )
        }
    }

    /**
     * Looks up the main account of [ibanCode] at [bankCode]; see [IbanMainAccountCheck].
     */
    fun checkIbanMainAccount(ibanCode: String, bankCode: String) {
        // Builds the check object and invokes it straight away, inside the launched coroutine.
        coroutineScope.launch {
            IbanMainAccountCheck(
                showProgress = true,
                baseViewModel = this@BeneficiaryViewModel,
                showErrorOnUnauthorized = true,
                viewModel = this@BeneficiaryViewModel,
                ibanOrAccountNumber = ibanCode,
                bankCode = bankCode,
                defaultBankCountry = selectedBankCountry.value?.code.orEmpty()
            )()
        }
    }

    /**
     * Example: "123456789" qualifies, while "A23456789" and "12345678" do not.
     */
    private fun isBkCustomerNumber(text: String) =
        text.length == BKT_CUSTOMER_NO_LENGTH && text[0].isDigit()

    // Customer lookups are currently never skipped
    private fun shouldSkipCustomerInfo(text: String): Boolean = false

    /**
     * The ten-character test runs first and uppercases the text, so "ab12345678" is looked up as
     * "AB12345678". Text of any other length, or nine characters starting with a non-digit, starts
     * no lookup.
     */
    fun searchBKTCustomer(text: String) {
        if (text.length == SSN_LENGTH) {
            getCustomerInfo(text.uppercase())
        } else if (isBkCustomerNumber(text)) {
            if (shouldSkipCustomerInfo(text)) return
            getCustomerInfo(text)
        }
    }

    private fun getCustomerInfo(customerId: String) {
        coroutineScope.launch {
            loadCustomerInfo(false, this@BeneficiaryViewModel, true, customerId)
        }
    }

    /**
     * Error path of the IBAN and customer lookups: stops the customer-info spinner and shows the
     * error. When both arguments are null, no error is shown.
     */
    fun handleCustomerInfoResult(baseResponse: BaseResponse<*>?, throwable: Throwable?) {
        // The spinner is stopped before anything else. If both arguments are given, only the
        // response error is handled.
        loadingStateCustomerInfo.set(false)
        if (baseResponse != null) {
            handleError(baseResponse)
        } else if (throwable != null) {
            handleError(throwable)
        }
    }

    /**
     * Launches the existing-beneficiary lookup for the given IBAN, passing true and this view
     * model to the helper.
     */
    fun findExistedBeneficiaryByIban(iban: String) {
        coroutineScope.launch {
            handleFindExistedBeneficiaryByIban(true, this@BeneficiaryViewModel, iban)
        }
    }

    /**
     * The helper receives this view model, so the draft and selections it reads are the ones
     * current when the coroutine runs.
     */
    fun createOrUpdateBeneficiary() {
        coroutineScope.launch {
            handleCreateOrUpdateBeneficiary(true, this@BeneficiaryViewModel)
        }
    }

    /**
     * Loads the country list; the progress indicator shows only when the user retries.
     */
    fun getCountries(fromTryAgainAction: Boolean = false) {
        // Also called from init with the default false, so the first load shows no progress
        // indicator.
        coroutineScope.launch {
            loadCountries(fromTryAgainAction, this@BeneficiaryViewModel)
        }
    }

    // Enables the next button once the fields required by the selected option are filled in
    private fun updateNextButtonState() {
        // Example: with the bank-name option selected, account "123" and a typed name but no bank
        // country selected, the result is false. Selecting a country makes it true.
        val enabledNext = when (beneficiarySelectionType.get()?.type) {
            AddBeneficiaryType.IBAN_ACCOUNT ->
                ibanEntered.isNotEmpty() && beneficiaryNameSurnameEntered.isNotEmpty()
            AddBeneficiaryType.BANK_NAME ->
                accountNumberEntered.isNotEmpty() && beneficiaryNameSurnameEntered.isNotEmpty() &&
                        !selectedBankCountry.value?.code.isNullOrEmpty()
            else -> false
        }
        // Posts only when the value changes, so observers are not renotified on every keystroke.
        // The first call always posts, because the initial value is null.
        if (nextButtonActiveOnIbanData.value != enabledNext) {
            nextButtonActiveOnIbanData.value = enabledNext
        }
    }

    fun onIbanEntered(iban: String) {
        ibanEntered = iban
        updateNextButtonState()
    }

    fun onBeneficiaryNameSurnameEntered(beneficiaryNameSurname: String) {
        beneficiaryNameSurnameEntered = beneficiaryNameSurname
        updateNextButtonState()
    }

    fun onAccountNumberEntered(accountNumber: String) {
        accountNumberEntered = accountNumber
        updateNextButtonState()
    }

    /**
     * The nickname does not affect the next button; it is only copied into the draft.
     */
    fun onNicknameEntered(nickname: String) {
        nicknameEntered = nickname
    }

    /**
     * An explicit country or index overrides the case-insensitive code lookup. If countries is not
     * loaded, nothing changes except the button state. An unmatched code leaves both the country
     * and the index unchanged.
     */
    fun updateBankSelectedCountryByCode(countryCode: String, selectedCounty: Country? = null, selectedIndex: Int? = null) {
        val country = selectedCounty ?: countries.value?.firstOrNull { it.code.equals(countryCode, ignoreCase = true) }
        val countryPosition = selectedIndex ?: countries.value?.indexOf(country)
        country?.let { selectedBankCountry.value = it }
        countryPosition?.let {
            if (it == -1) return@let
            selectedBankCountryIndex.value = it
        }

        updateNextButtonState()
    }

    /**
     * A stored selected index wins. Otherwise the index of the draft's address country is used,
     * and a missing list, a null code or no match gives 0.
     */
    fun getSelectedBeneficiaryCountryDefaultIndex(): Int {
        val index = countries.value?.indexOfFirst {
            it.code?.equals(newBeneficiaryData.value?.address?.country?.code, true) == true
        } ?: 0

        return selectedBeneficiaryCountryIndex.value ?: if (index != -1) index else 0
    }

    /**
     * The account value comes from the IBAN field or the account-number field, depending on the
     * selected option. For most bank fields the response takes precedence over the existing
     * beneficiary, but the address country prefers the existing one. The bank country prefers the
     * selected bank country, then the response, then "". Example: selected "DE" and response
     * bankCountry "IT" gives bankCountry "DE".
     */
    fun updateNewBeneficiaryWithBankName(ibanResponse: IbanResponse?) {
        val accountOrIban: String? = when {
            beneficiarySelectionType.get()?.type == AddBeneficiaryType.IBAN_ACCOUNT -> this.ibanEntered
            else -> this.accountNumberEntered
        }

        val new = NewBeneficiary(
            oid = existingBeneficiary?.id,
            customerNumber = ibanResponse?.customerNumber ?: existingBeneficiary?.customerNumber,
            accountOrIban = ibanResponse?.accountOrIban ?: accountOrIban,
            nameSurname = ibanResponse?.nameSurname ?: beneficiaryNameSurnameEntered,
            address = Address(
                street = existingBeneficiary?.addressStreet,
                city = existingBeneficiary?.addressCity,
                country = Country(
                    null,
                    null,
                    existingBeneficiary?.addressCountry ?: ibanResponse?.addressCountry ?: ""
                ),
                zipCode = existingBeneficiary?.addressZipCode
            ),
            mobileNumber = existingBeneficiary?.phoneNumber,
            bankCountry = selectedBankCountry.value?.code ?: ibanResponse?.bankCountry ?: "",
            bankCountryName = selectedBankCountry.value?.name,
            bankName = ibanResponse?.bankName ?: existingBeneficiary?.bankName,
            bankSwiftCode = ibanResponse?.bankSwiftCode ?: existingBeneficiary?.bankSwiftCode,
            bankCode = existingBeneficiary?.bankSwiftCode,
            bankAddress = ibanResponse?.bankAddress ?: existingBeneficiary?.bankAddress,
            bankCity = ibanResponse?.bankCity ?: existingBeneficiary?.bankCity,
            bankZipCode = ibanResponse?.bankZipCode ?: existingBeneficiary?.bankZipCode,
            //Case BKT beneficiary
            bktAccountNumber = ibanResponse?.bktAccountNumber,
            bktAccountBranch = ibanResponse?.bktAccountBranch,
            bktAccountCurrency = ibanResponse?.accountCurrency,
            accounts = emptyList(),
            nickname = nicknameEntered,
            transferCategory = ibanResponse?.transferCategory,
            transferSubCategory = ibanResponse?.transferSubCategory,
            bankImagePath = ibanResponse?.bankImagePath
        )

        newBeneficiaryData.value = new // data published
    }

    /**
     * Returns -1 when the current selection is null or not in the list.
     */
    fun getSelectedOptionIndexOfBeneficiaryType(): Int =
        beneficiarySelectionTypeOptions.indexOf(beneficiarySelectionType.get())

    /**
     * Negative indices are ignored, so a missing option's index of -1 leaves the selection as it
     * is. An index past the end sets the selection to null.
     */
    fun onBeneficiaryTypeSelected(selectedIndex: Int) {
        if (selectedIndex >= 0) {
            beneficiarySelectionType.set(beneficiarySelectionTypeOptions.getOrNull(selectedIndex))
            updateNextButtonState()
        }
    }

    /**
     * A null bank country counts as non-Albanian. Example: bankCountry "IT" with sub-category
     * "TRNFRGN_BKT_AL" gives false, and the same country with any other sub-category gives true.
     */
    fun isInternationalBeneficiary() : Boolean {
        return (newBeneficiaryData.value?.bankCountry != ALBANIA_CODE &&
                newBeneficiary.value?.transferSubCategory != "TRNFRGN_BKT_AL")
    }

    /**
     * False when there is no draft or its sub-category is null.
     */
    fun isInternationalTransfer(): Boolean =
        newBeneficiaryData.value?.transferSubCategory == ProcessCode.INTERNATIONAL_TRANSFER.code

    fun isBKTBeneficiary(): Boolean =
        newBeneficiaryData.value?.transferSubCategory == "TRNDOMES_BKT_AL"

    /**
     * Both checks read the current draft. With no draft, both return false.
     */
    fun isDomesticOtherThanBKTBeneficiary(): Boolean =
        (newBeneficiaryData.value?.transferCategory == "TO_ACCOUNT_DOMESTIC") && !isBKTBeneficiary()

    /**
     * Each check compares the flow stored by setTransferFlow; the DomesticAndKS check returns
     * false for every flow.
     */
    fun willBeneficiaryToBeAddedForBKTInternal() = selectedTransferFlow == TransferFlow.TO_BKT
    fun willBeneficiaryToBeAddedForDomestic() = selectedTransferFlow == TransferFlow.TO_DOMESTIC
    fun willBeneficiaryToBeAddedForDomesticAndKS(): Boolean = false
    fun willBeneficiaryToBeAddedForInternational() = selectedTransferFlow == TransferFlow.TO_INTERNATIONAL

    fun clearExistingBeneficiaryData() {
        existingBeneficiary = null
    }

    /**
     * Rebuilds the draft from the stored beneficiary, leaving the three BKT account fields null.
     * It then selects the IBAN option if the stored IBAN passes validateIban, or the bank-name
     * option otherwise; either index may be -1 and be ignored.
     */
    fun setExistingBeneficiaryData(data: BeneficiaryItem) {
        existingBeneficiary = data

        newBeneficiaryData.value = NewBeneficiary(
            oid = data.id,
            customerNumber = data.customerNumber,
            accountOrIban = data.iban,
            nameSurname = data.nameSurname ?: "",
            address = Address(
                street = data.addressStreet,
                city = data.addressCity,
                country = Country(null, null, data.addressCountry),
                zipCode = data.addressZipCode
            ),
            mobileNumber = data.phoneNumber,
            bankCountry = data.bankCountryCode,
            bankCountryName = data.bankCountryName,
            bankName = data.bankName,
            bankSwiftCode = data.bankSwiftCode,
            bankCode = data.bankSwiftCode,
            bankAddress = data.bankAddress,
            bankCity = data.bankCity,
            bankZipCode = data.bankZipCode,
            //Case BKT beneficiary
            bktAccountNumber = null,
            bktAccountBranch = null,
            bktAccountCurrency = null,
            accounts = emptyList(),
            nickname = data.nickname
        )

        if (data.iban.orEmpty().validateIban())
            onBeneficiaryTypeSelected(ibanOptionIndex)
        else
            onBeneficiaryTypeSelected(bankNameOptionIndex)
    }

    /**
     * True only when the first detail of the last found beneficiary is international and the
     * user's ID has expired. With no found beneficiary or no details it is false.
     */
    fun isExistedBeneficiaryInternationalExpired(): Boolean {
        val isInternational = existedBeneficiaryEvent.value?.detail?.firstOrNull()?.isInternational == true
        return isInternational && isIdExpired()
    }

    fun isIdExpired(): Boolean {
        // A missing token body counts as not expired.
        return jwtUtil.getTokenBody()?.idExpired == true
    }

    fun isTransferFlow(): Boolean {
        return beneficiaryFlow == BeneficiaryFlow.TRANSFER
    }

    /**
     * Each of these methods posts a localized message to errorLiveData, which is inherited from
     * BaseViewModel.
     */
    fun showErrorCantContinueWithDomestic() {
        errorLiveData.value = BaseError(
            errorMessage = stringProvider.getLocalizedTextById(R.string.domestic_transfer_error)
        )
    }

    fun showErrorCantContinueWithBKTInternal() {
        errorLiveData.value = BaseError(
            errorMessage = stringProvider.getLocalizedTextById(R.string.beneficiary_not_bkt)
        )
    }

    fun showErrorCantContinueWithInternational() {
        errorLiveData.value = BaseError(
            errorMessage = stringProvider.getLocalizedTextById(R.string.international_transfer_error)
        )
    }

    /**
     * Unlike the other error methods, this one also sets a title resource.
     */
    fun showInternationalExpirationError() {
        errorLiveData.value = BaseError(
            errorTitle = R.string.expired_id_transfer_message_title,
            errorMessage = stringProvider.getLocalizedTextById(R.string.expired_id_transfer_message_description)
        )
    }
}
