/*
 * Loads the economic-account catalogue as soon as it is constructed, and lets the screen search
 * that catalogue by code and pick an entry with an amount. It then verifies the pick with the
 * repository and keeps an editable list of liabilities with a formatted total. A typical pass is
 * doesAccountExist or setSelectedAccount, then modifyAndVerifyAccount, an accountVerified event,
 * and finally addSelectedAccountToTheList. selectedAccountItem is the shared state between these
 * steps and must be set before verification or adding reads it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapToEconomicAccountsItem
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TreasuryPaymentLiabilitiesViewModel(
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Catalogue used for lookup and search; each successful load appends to it without clearing it
     * first.
     */
    private val _economicAccountsList = mutableListOf<EconomicAccountItem>()
    val economicAccountsList get() = _economicAccountsList

    private val _economicAccountsError = MutableLiveData<ErrorViewState>()
    val economicAccountsError: LiveData<ErrorViewState> get() = _economicAccountsError

    /**
     * Only written and read back inside searchAndGetEconomicAccounts.
     */
    private val _filteredEconomicAccountsList = MutableLiveData<List<EconomicAccountItem>>()

    private val _accountVerified = SingleLiveEvent<Boolean>()
    val accountVerified: SingleLiveEvent<Boolean> get() = _accountVerified

    private val _existingAccountUpdated = SingleLiveEvent<Boolean>()
    val existingAccountUpdated: SingleLiveEvent<Boolean> get() = _existingAccountUpdated

    var selectedInstitution = ObservableField<TreasuryInstitutionsItem>()
    /**
     * Reading this before any setSelectedAccount call throws UninitializedPropertyAccessException;
     * verifyEconomicAccount and addSelectedAccountToTheList both read it.
     */
    lateinit var selectedAccountItem: EconomicAccountItem
        private set

    /**
     * Both totals are derived by recalculateTotal from the published liabilities, so they lag
     * behind until it runs.
     */
    var sumOfAmounts: Double = .0
    var totalAmountOfLiabilities = ""
    private val _liabilitiesList = MutableLiveData<List<EconomicAccountItem>>()
    val liabilitiesList: LiveData<List<EconomicAccountItem>> get() = _liabilitiesList

    /**
     * Mutable source for liabilitiesList; it is changed in place and then republished.
     */
    private val liabilities = mutableListOf<EconomicAccountItem>()

    private var searchQuery: String = ""

    /**
     * Not read inside this class; the screen toggles and reads it.
     */
    var canOpenBottomSheet = true

    init {
        getEconomicAccounts()
    }

    private fun publishLiabilities() {
        // Posts the same list instance every time, so observers see in-place changes through the
        // reference they already hold.
        _liabilitiesList.value = liabilities
    }

    private fun updateSelectedAccountAmount(
        amount: Double,
        code: String,
        previousId: String?
    ) {
        // When the code is not in the catalogue, the selection stays as it was, and verification
        // then sends the old item's description.
        economicAccountsList.find { it.id == code }?.let { foundInstitution ->

            setSelectedAccount(
                EconomicAccountItem(
                    id = code,
                    description = foundInstitution.description,
                    amountValue = amount,
                    amountString = stringProvider.getLocalizedTextById(R.string.amount) to stringProvider.moneyFormat(
                        amount,
                        foundInstitution.currency
                    ),
                    details = listOf(
                        stringProvider.getLocalizedTextById(R.string.account_code) to code,
                        stringProvider.getLocalizedTextById(R.string.liability_name) to foundInstitution.description
                    ),
                    previousId = previousId
                )
            )
        }
    }

    private fun recalculateTotal() {
        // Sums the published list and falls back to zero before the first publish. For example,
        // 1500.0 and 250.5 give 1750.5, which is then formatted with the fixed currency "ALL".
        sumOfAmounts = _liabilitiesList.value?.sumOf { it.amountValue }.orZero()
        totalAmountOfLiabilities = stringProvider.moneyFormat(
            sumOfAmounts,
            "ALL"
        )
    }

    private fun verifyEconomicAccount(amount: Double, code: String) {
        coroutineScope.launch {
            // Progress is switched on here and always cleared in finally, whatever the outcome.
            progressLiveData.value = true
            try {
                val response = treasuryPaymentRepository.verifyEconomicAccount(
                    VerifyEconomicAccountRequest(
                        accountCode = code,
                        amount = amount,
                        description = selectedAccountItem.description.orEmpty()
                    )
                )
                // Confirmation and approval take priority over the status code. A null
                // responseCode is never in the range, so it falls through to setErrorLiveData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val responseData = response.response!! as VerifyEconomicAccountResponse
                    // Emits the server's verified flag; the screen decides on this whether to add
                    // the item.
                    _accountVerified.value = responseData.verified
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // For HTTP errors the body is parsed, and if it parses, the same confirmation and
                // approval checks apply before the generic error handling.
                if (t is HttpException) {
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    // Replaces the edited or already added liability, otherwise appends the selected one.
    fun addSelectedAccountToTheList() {
        // previousId marks an edit, so the search uses the old id. Editing entry "A" into code "B"
        // finds "A" and overwrites it in place with "B".
        val searchId = selectedAccountItem.previousId ?: selectedAccountItem.id
        val existingInList = liabilities.find { it.id == searchId }
        if (selectedAccountItem.previousId != null || existingInList != null) {
            // The event is emitted before the list changes, so its observers run ahead of the
            // republish.
            _existingAccountUpdated.value = true
            // The position is found by equality with the matched entry, so the replacement keeps
            // the item's place in the list.
            val indexToUpdate = liabilities.indexOfFirst { it == existingInList }
            liabilities[indexToUpdate] = selectedAccountItem
        } else {
            liabilities.add(selectedAccountItem)
            _existingAccountUpdated.value = false
        }
        // Publish must come before recalculateTotal, because the total is read from the LiveData
        // value and not from the backing list.
        publishLiabilities()
        recalculateTotal()
    }

    fun doesAccountExist(accountCode: String): Boolean {
        // A match also becomes the current selection as a side effect of the check.
        economicAccountsList.find { it.id == accountCode }?.let {
            setSelectedAccount(it)
            return true
        }
        return false
    }

    fun getEconomicAccounts() {
        coroutineScope.launch {
            try {
                val response = treasuryPaymentRepository.getEconomicAccounts()
                // A null responseCode counts as a failure and is reported through
                // economicAccountsError.
                if (response.responseCode?.toInt() in 200..399) {
                    val responseData = response.response!! as EconomicAccountsResponse
                    economicAccountsList.addAll(responseData.economicAccounts.map { it.mapToEconomicAccountsItem() })
                    // An ErrorViewState with both fields null is the success signal for the
                    // observer.
                    _economicAccountsError.value = ErrorViewState(null, null)
                } else {
                    _economicAccountsError.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // 401 and 412 go to the shared errorLiveData as security errors instead of to
                    // the accounts error state.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                // Failures that are not confirmations keep both the parsed body
                                // and the exception for the screen.
                                _economicAccountsError.value = ErrorViewState(errorResponse, t)
                            }
                        } else _economicAccountsError.value = ErrorViewState(null, t)
                    }
                } else {
                    _economicAccountsError.value = ErrorViewState(null, t)
                }
            }
        }
    }

    fun modifyAndVerifyAccount(amount: Double, code: String, editedAccount: EconomicAccountItem? = null) {
        // The selection is built synchronously first, so the coroutine below reads the new
        // description; the edited item's id is stored as previousId.
        updateSelectedAccountAmount(amount, code, editedAccount?.id)
        verifyEconomicAccount(amount, code)
    }

    fun removeEconomicAccountFromTheList(position: Int) {
        // The position must be a valid index of the liabilities list, otherwise removeAt throws.
        liabilities.removeAt(position)
        publishLiabilities()
        recalculateTotal()
    }

    fun searchAndGetEconomicAccounts(accountCode: String): List<EconomicAccountItem> {
        searchQuery = accountCode
        // Matching is a case-sensitive substring test on the id, so an empty query returns the
        // whole catalogue.
        _filteredEconomicAccountsList.value = _economicAccountsList.filter { it.id.contains(accountCode) }
        return _filteredEconomicAccountsList.value.orEmpty()
    }

    fun setSelectedAccount(item: EconomicAccountItem) {
        selectedAccountItem = item
    }
}
