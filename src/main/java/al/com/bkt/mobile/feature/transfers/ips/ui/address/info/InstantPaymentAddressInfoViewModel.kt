/*
 * Backs a screen that creates or edits an instant-payment address, which links an email, phone
 * number or national ID to one of the customer's accounts. getLinkableAccounts loads the accounts
 * and preselects one using the account number or IBAN stored beforehand. Every input change (typed
 * value, phone prefix, account, option) reruns validate, which posts whether the form can be
 * submitted. createEasyAddress and updateAddress build their request from the same shared state.
 * Results go to one-shot events, or to the base class's confirmation, approval, error and progress
 * streams.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.feature.transfers.ips.common.AlbaniaSSNInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.EmailInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.PhoneNumberInputValidator
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Customer details from customerIdProvider prefill the input fields and supply the default
 * national ID on create. The default phone prefix comes from localInfoProvider.
 */
class InstantPaymentAddressInfoViewModel(
    private val accountRepository: AccountRepository,
    private val ipsRepository: IpsRepository,
    private val stringProvider: StringProvider,
    private val localInfoProvider: LocalInfoProvider,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    // region Variables
    val options = listOf(
        Option(
            "EMAIL",
            stringProvider.getLocalizedTextById(R.string.ips_type_mail)
        ),
        Option(
            "PHONE_NUMBER",
            stringProvider.getLocalizedTextById(R.string.ips_type_phone_number)
        ),
        Option(
            "NATIONAL_ID",
            stringProvider.getLocalizedTextById(R.string.ips_type_ssn)
        )
    )

    /**
     * Posted by the selectedOption setter each time it runs, so observers hear of every option
     * switch once.
     */
    private val selectedOptionSource = SingleLiveEvent<Option>()
    val selectedOptionChangeEvent: LiveData<Option> = selectedOptionSource

    /**
     * These are read only inside getLinkableAccounts after a successful load. Setting them later
     * has no effect until the accounts are loaded again.
     */
    private var selectedAccountNumber: String? = null
    private var selectedIban: String? = null

    /**
     * This is read from the provider on every access. selectedPhoneCode copies it only once, at
     * construction.
     */
    val phoneCode: String
        get() = localInfoProvider.phoneCountryCode

    /**
     * The whole list is replaced on each successful load. Its order matches accountsLiveData,
     * because both are built from the same result in order.
     */
    private val accounts = ArrayList<Account>()

    /**
     * This is 0 when nothing matched, so it then points at the first loaded account.
     */
    var selectedAccountIndex: Int = 0
        private set

    /**
     * This stays null until an account lookup runs after a non-empty load. validate treats null as
     * invalid for every option.
     */
    var selectedAccount: Account? = null
        private set

    var searchValue = ""
        private set

    /**
     * The search value is cleared before the new option is stored. The validate run inside
     * onSearchValueChanged therefore checks the previous option against an empty value. Nothing
     * validates again after the assignment.
     */
    var selectedOption = options.first()
        set(value) {
            onSearchValueChanged("")
            field = value
            selectedOptionSource.postValue(value)
        }

    /**
     * This is kept apart from phoneCode so a user's choice survives. It is used only for
     * PHONE_NUMBER validation and requests.
     */
    private var selectedPhoneCode: String = phoneCode

    private val validationSource = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean> = validationSource

    private val accountsMutableLiveData: MutableLiveData<List<AccountModel>> = MutableLiveData()
    /**
     * An ErrorViewState with both fields null stands for "no error". It is set here and again
     * before and after each load.
     */
    private val accountsErrorMutableLiveData: MutableLiveData<ErrorViewState> = MutableLiveData(
        ErrorViewState(null, null)
    )
    /**
     * Save and update use separate events so the screen can tell a created address from an edited
     * one.
     */
    private val accountSaveSource = SingleLiveEvent<SaveAddressResult>()
    private val accountUpdateSource = SingleLiveEvent<SaveAddressResult>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutableLiveData
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorMutableLiveData
    val accountSaveEvent: LiveData<SaveAddressResult> = accountSaveSource
    val accountUpdateEvent: LiveData<SaveAddressResult> = accountUpdateSource

    // endregion

    //region Public functions
    fun setSelectedAccountNumber(number: String) {
        // This is only stored. It is applied on the next getLinkableAccounts call.
        selectedAccountNumber = number
    }

    fun setSelectedIban(iban: String) {
        selectedIban = iban
    }

    fun onSearchValueChanged(newValue: String) {
        // Each keystroke revalidates, so the submit state follows the current text.
        searchValue = newValue
        validate()
    }

    fun onPhoneCountryCodeChanged(newCode: String) {
        // Revalidation matters only when the PHONE_NUMBER option is selected, since the other
        // validators ignore the prefix.
        selectedPhoneCode = newCode
        validate()
    }

    fun onAccountChanged(accountNumber: String) {
        // If no account has this number, the first account is used. For example, with accounts
        // numbered "1" and "2", passing "3" selects index 0. accounts must be non-empty, or
        // accounts[0] throws.
        val selectedIndex = accounts.indexOfFirst { it.number == accountNumber }
        selectedAccountIndex = if (selectedIndex != -1) {
            selectedIndex
        } else 0
        selectedAccount = accounts[selectedAccountIndex]
        validate()
    }

    fun getSelectedOptionIndex(address: InstantPaymentAccount?): Int {
        // A null address, or a type code not in options, gives 0, the EMAIL option. For example, a
        // NATIONAL_ID address gives 2.
        val selected = options.indexOfFirst { it.code == address?.accountType?.code }
        return if (selected != -1) {
            selected
        } else 0
    }

    fun isSelectedOptionPhoneNumber(): Boolean {
        return selectedOption.code == "PHONE_NUMBER"
    }

    /**
     * These return an empty string when customer information or the field is missing, so callers
     * can prefill without null checks.
     */
    fun getCustomerSSN() =
        customerIdProvider.getCustomerInformation()?.personalInformation?.identityNumber ?: ""

    fun getMailOfCustomer() =
        customerIdProvider.getCustomerInformation()?.personalInformation?.email ?: ""

    fun getPhoneNumberOfCustomer() =
        customerIdProvider.getCustomerInformation()?.personalInformation?.phoneNumber ?: ""

    private fun selectAccountByIban(iban: String) {
        // Same fallback as onAccountChanged: an unknown IBAN selects the first account, and
        // accounts must be non-empty.
        val selectedIndex = accounts.indexOfFirst { it.iban == iban }
        selectedAccountIndex = if (selectedIndex != -1) {
            selectedIndex
        } else 0
        selectedAccount = accounts[selectedAccountIndex]
        validate()
    }

    fun getLinkableAccounts() {
        // The request runs in the base class scope. Outcomes go to accountsLiveData or
        // accountsErrorLiveData, except security and confirmation cases, which use the base
        // streams.
        coroutineScope.launch {
            try {
                // Any previous error is cleared before the request, so a retry starts from a clean
                // state.
                accountsErrorMutableLiveData.value = ErrorViewState(null, null)
                val response = accountRepository.getAccounts()
                // A null response code is not in the range, so it falls to the error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // A success code with a null body throws here. The throw is caught below and
                    // shown as an account error.
                    val result = response.response!!
                    accounts.clear()
                    accounts.addAll(result)
                    // This guard is needed because both lookups index accounts[0] on a miss. The
                    // IBAN lookup runs second, so it wins when both a number and an IBAN were set.
                    if (accounts.isNotEmpty()) {
                        selectedAccountNumber?.let { onAccountChanged(it) }
                        selectedIban?.let { selectAccountByIban(it) }
                    }
                    val accountModels = ArrayList<AccountModel>(result.size).apply {
                        result.forEach {
                            this.add(
                                AccountModel(
                                    it.number.orEmpty(),
                                    0,
                                    it.description.orEmpty(),
                                    stringProvider.getAvailableAmount(
                                        it.availableBalance.orZero(),
                                        it.currency.orEmpty()
                                    ),
                                    it.mediumIconUrl,
                                    it.branch
                                )
                            )
                        }
                    }
                    accountsMutableLiveData.value = accountModels
                    accountsErrorMutableLiveData.postValue(ErrorViewState(null, null))
                } else {
                    accountsErrorMutableLiveData.postValue(
                        ErrorViewState(
                            response = response,
                            throwable = null
                        )
                    )
                }
            } catch (th: Throwable) {
                // 401 and 412 skip the screen's error state and go to the base error stream marked
                // as security errors.
                if (th is HttpException) {
                    if (th.code() == 401 || th.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = th.message(), errorCode = th.code(), securityError = true)
                        return@launch
                    }
                    // The HTTP error body is parsed so that a server request for confirmation is
                    // routed to confirmationLiveData instead of shown as an error.
                    val response = th.toBaseResponse()
                    if (response != null) {
                        if (response.checkForConfirmation()) {
                            confirmationLiveData.value = response
                            return@launch
                        }
                        accountsErrorMutableLiveData.postValue(
                            ErrorViewState(
                                response = response,
                                throwable = th
                            )
                        )
                    } else {
                        // No parsable body exists, so only the throwable is reported.
                        accountsErrorMutableLiveData.postValue(ErrorViewState(null, th))
                    }
                } else {
                    accountsErrorMutableLiveData.postValue(ErrorViewState(null, th))
                }
            }
        }
    }

    /**
     * This registers a new address for the selected option, value and account. The progress
     * indicator spans the whole call.
     */
    fun createEasyAddress() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // A missing account sends an empty IBAN. For email and phone options the national
                // ID still falls back to the customer's own identity number, which may be null.
                val response = ipsRepository.saveAddress(
                    SaveAddressRequest(
                        bankAccountIban = selectedAccount?.iban ?: "",
                        channelType = selectedOption.code,
                        nationalId = if (selectedOption.code == "NATIONAL_ID") {
                            searchValue
                        } else {
                            customerIdProvider.getCustomerInformation()?.personalInformation?.identityNumber
                        },
                        emailAddress = if (selectedOption.code == "EMAIL") {
                            searchValue
                        } else {
                            null
                        },
                        phoneNumber = if (selectedOption.code == "PHONE_NUMBER") {
                            PhoneNumberDto(
                                countryPrefix = selectedPhoneCode,
                                number = searchValue
                            )
                        } else {
                            null
                        }
                    )
                )

                // Confirmation and approval are checked before the status code, so they take
                // priority even when the code is 2xx.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }

                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt() in 200..399 -> {
                        // A null body with a success code throws here. The catch below passes it
                        // to handleError.
                        accountSaveSource.postValue(response.response!!)
                    }

                    else -> {
                        // Any other code, including a null one, goes to the base error handling
                        // with the full response.
                        setErrorLiveData(response)
                    }
                }
            } catch (th: Throwable) {
                // HTTP failures get the same confirmation and approval routing as normal
                // responses, when their body can be parsed.
                if (th is HttpException) {
                    val response = th.toBaseResponse()
                    if (response != null) {
                        when {
                            response.checkForConfirmation() -> {
                                confirmationLiveData.value = response
                            }

                            response.checkForApproval() -> {
                                approvalLiveData.value = response
                            }

                            else -> {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(th)
                    }
                } else {
                    handleError(th)
                }
            }
            // This is reached after both the success path and the catch, so progress is turned off
            // however the call ends.
            progressLiveData.value = false
        }
    }

    /**
     * refCode identifies the existing address. Unlike createEasyAddress, the national ID is null
     * unless NATIONAL_ID is selected, and the result goes to accountUpdateSource.
     */
    fun updateAddress(refCode: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = ipsRepository.updateAddress(
                    refCode = refCode,
                    request = UpdateAddressRequest(
                        bankAccountIban = selectedAccount?.iban ?: "",
                        channelType = selectedOption.code,
                        emailAddress = if (selectedOption.code == "EMAIL") {
                            searchValue
                        } else {
                            null
                        },
                        nationalId = if (selectedOption.code == "NATIONAL_ID") {
                            searchValue
                        } else {
                            null
                        },
                        phoneNumber = if (selectedOption.code == "PHONE_NUMBER") {
                            PhoneNumberDto(
                                countryPrefix = selectedPhoneCode,
                                number = searchValue
                            )
                        } else {
                            null
                        }
                    )
                )

                // Same precedence as in createEasyAddress: confirmation first, then approval, then
                // the status code.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }

                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode?.toInt() in 200..399 -> {
                        // A null body with a success code throws and is handled by the catch
                        // below.
                        accountUpdateSource.postValue(response.response!!)
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (th: Throwable) {
                if (th is HttpException) {
                    val response = th.toBaseResponse()
                    if (response != null) {
                        when {
                            response.checkForConfirmation() -> {
                                confirmationLiveData.value = response
                            }

                            response.checkForApproval() -> {
                                approvalLiveData.value = response
                            }

                            else -> {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(th)
                    }
                } else {
                    handleError(th)
                }
            }
            progressLiveData.value = false
        }
    }

    /**
     * Every option needs a valid value and a selected account. For example, a well-formed email
     * with no account loaded still posts false.
     */
    fun validate() {
        val isValid = when (selectedOption.code) {
            "EMAIL" -> {
                EmailInputValidator(searchValue).validate() && selectedAccount != null
            }

            "PHONE_NUMBER" -> {
                PhoneNumberInputValidator(selectedPhoneCode, searchValue).validate() &&
                        selectedAccount != null
            }

            "NATIONAL_ID" -> {
                AlbaniaSSNInputValidator(searchValue).validate() &&
                        selectedAccount != null
            }

            else -> {
                // options holds only the three codes handled above. This throw is reached only if
                // selectedOption is set to an Option with another code.
                throw IllegalStateException("Unknown input type")
            }
        }
        // The result is posted rather than returned, so observers of validationEvent get it
        // asynchronously.
        validationSource.postValue(isValid)
    }
    // endregion
}
