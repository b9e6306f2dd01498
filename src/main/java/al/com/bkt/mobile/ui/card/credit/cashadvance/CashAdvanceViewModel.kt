/*
 * Drives a credit-card cash advance screen: the view sets selectedCard, selectedAccount, amount
 * and useRemainingAmount, and most of these setters call validate(), which publishes whether the
 * advance may be submitted. Choosing a card loads the cash-advance accounts in the card's limit
 * currency and preselects the first one, which revalidates through the selectedAccount setter.
 * executeCashAdvance sends the request through the repository and routes the result to the
 * confirmation, approval, success-event or error channels from BaseViewModel. Both network calls
 * run as coroutines in coroutineScope.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceResponse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CashAdvanceViewModel(
    var stringProvider: StringProvider,
    var cashAdvanceRepository: CreditCardCashAdvanceRepository
) : BaseViewModel() {
    /**
     * Backs validationLiveData; only validate() writes it.
     */
    private val validationState: MutableLiveData<Boolean> = MutableLiveData()
    val validationLiveData: LiveData<Boolean> = validationState

    val accountsLiveData: MutableLiveData<List<Account>> = MutableLiveData()
    val errorAccountsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()

    /**
     * Exposed read-only as executeCashAdvanceEvent and set only when a cash advance response falls
     * in the success range.
     */
    private val executeCashAdvanceSingleEvent: SingleLiveEvent<ExecuteCashAdvanceResponse> = SingleLiveEvent()
    val executeCashAdvanceEvent: LiveData<ExecuteCashAdvanceResponse> = executeCashAdvanceSingleEvent

    /**
     * Starts true, so validate() reports false until the view switches to a specific amount; each
     * assignment re-runs validation.
     */
    var useRemainingAmount: Boolean = true
        set(value) {
            field = value
            validate()
        }

    /**
     * Position 0 is the remaining-amount label and position 1 the specific-amount label, matching
     * REMAINING_AMOUNT and SPECIFIC_AMOUNT in the companion object.
     */
    val onlineLimitItems: List<String> = listOf(
        stringProvider.getLocalizedTextById(R.string.remaining_amount),
        stringProvider.getLocalizedTextById(R.string.specific_amount)
    )

    var selectedCard: CreditCard? = null
        set(value) {
            field = value
            // A card with a limit currency triggers getAccounts for that currency; a null card or
            // currency clears the list and the selection, and clearing selectedAccount re-runs
            // validate() through its setter.
            value?.limitCurrency?.let { currency ->
                getAccounts(currency)
            } ?: run {
                accountsLiveData.postValue(listOf())
                selectedAccount = null
            }
        }

    var selectedAccount: Account? = null
        set(value) {
            field = value
            validate()
        }

    /**
     * At construction selectedCard is still null, so the initial amount is 0.0 in
     * stringProvider.localCurrency; it does not follow later card changes.
     */
    var amount: Amount = Amount(0.0, selectedCard?.limitCurrency ?: stringProvider.localCurrency)
        set(value) {
            field = value
            validate()
        }

    fun executeCashAdvance(requestBody: ExecuteCashAdvanceRequest) {
        coroutineScope.launch {
            try {
                // Progress is switched on here and cleared in finally, whether the call returns or
                // throws.
                progressLiveData.value = true

                val response = cashAdvanceRepository.executeCashAdvance(requestBody)

                // Confirmation is checked before approval, and both before the status code, so a
                // response matching either never reaches the success or error branch.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null responseCode makes the range check false, so it is handled as an
                    // error; for example "302" counts as success and "400" does not, while a
                    // non-numeric code throws and lands in handleError below.
                    if (response.responseCode?.toInt() in 200 until 400) {
                        val successResponse = response.response!!
                        executeCashAdvanceSingleEvent.value = successResponse
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (cause: Throwable) {
                when (cause) {
                    is HttpException -> {
                        // An HTTP error whose body parses into a base response still gets the
                        // confirmation and approval checks; otherwise the exception itself goes to
                        // handleError.
                        val errorResponse = cause.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else {
                            handleError(cause)
                        }
                    }
                    else -> {
                        handleError(cause)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * On success it publishes the accounts, selects the first one (null for an empty list, which
     * keeps validation false) and clears the account error with an empty ErrorViewState.
     */
    fun getAccounts(currency: String) {
        coroutineScope.launch {
            try {
                val response = cashAdvanceRepository.getCashAdvanceAccounts(currency)
                if (response.responseCode?.toInt() in 200 until 400) {
                    val accounts = response.response!!.accounts
                    accountsLiveData.value = accounts
                    selectedAccount = accounts.getOrNull(0)
                    errorAccountsLiveData.value = ErrorViewState(null, null)
                } else {
                    errorAccountsLiveData.value = ErrorViewState(response, null)
                }
            } catch (cause: Throwable) {
                when (cause) {
                    is HttpException -> {
                        // 401 and 412 are reported through the shared error channel
                        if (cause.code() == 401 || cause.code() == 412) {
                            errorLiveData.value = BaseError(
                                errorMessage = cause.message(),
                                errorCode = cause.code(),
                                securityError = true
                            )
                            // Returning here keeps security errors out of errorAccountsLiveData.
                            return@launch
                        }
                        val errorResponse = cause.toBaseResponse()
                        if (errorResponse != null) {
                            // There is no approval check here, so any non-confirmation body
                            // becomes an account error carrying both the response and the
                            // exception.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorAccountsLiveData.value = ErrorViewState(errorResponse, cause)
                            }
                        } else {
                            errorAccountsLiveData.value = ErrorViewState(null, cause)
                        }
                    }
                    else -> errorAccountsLiveData.value = ErrorViewState(null, cause)
                }
            }
        }
    }

    /**
     * Checks only for a positive amount, without the card limit, account and mode conditions that
     * validate() applies.
     */
    fun isValid(): Boolean {
        return amount.value > 0.00
    }

    // Enabled only for a positive amount below the card's cash limit, with an account chosen
    fun validate() {
        // Example: amount 50, availableCashWithdrawalLimit 100, an account chosen and
        // useRemainingAmount false give true; with no card the limit falls back to -1.00, so every
        // amount fails, and 100 against a limit of 100 fails because the comparison is strict.
        val enableBtn = amount.value > 0.00
                && amount.value < (selectedCard?.availableCashWithdrawalLimit ?: -1.00)
                && selectedAccount != null
                && !useRemainingAmount

        validationState.value = enableBtn
    }

    companion object {
        const val REMAINING_AMOUNT = 0
        const val SPECIFIC_AMOUNT = 1
    }
}
