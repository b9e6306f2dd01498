/*
 * Holds the state of a card transaction detail screen and runs the credit card installment calls
 * for that transaction. setTransactionDetail turns a TransactionItem into the TransactionDetail
 * that the screen observes. getOffers, divideInstallment and calculateMonthlyPaymentLiveData each
 * launch a coroutine on coroutineScope, ask CreditCardInstallmentRepository and route the answer
 * to confirmation, approval, a typed success LiveData or error handling. All three share
 * progressLiveData, which is set true before the call and false in finally. operationMode and
 * selectedOffer are plain fields that the screen reads and writes between these calls.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.data.model.card.DivideInstallmentsResponse
import al.com.bkt.mobile.data.model.card.InstallmentOffer
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * stringProvider supplies the localized from/to title, scopeManager gates split bill by user
 * rights, and the repository serves all three network calls.
 */
class TransactionDetailViewModel(
    private val stringProvider: StringProvider,
    private val creditCardInstallmentRepository: CreditCardInstallmentRepository,
    private val scopeManager: ScopeManager
) : BaseViewModel() {

    private val _transactionDetailLiveData = MutableLiveData<TransactionDetail>()
    val transactionDetailLiveData: LiveData<TransactionDetail>
        get() = _transactionDetailLiveData
    /**
     * Unlike the other results, this one is public and writable from outside, because the
     * SingleLiveEvent itself is exposed rather than a read-only LiveData view.
     */
    val offersLiveData = SingleLiveEvent<InstallmentOfferResponse>()
    private val _installmentLiveData = MutableLiveData<DivideInstallmentsResponse>()
    val installmentLiveData: LiveData<DivideInstallmentsResponse>
        get() = _installmentLiveData
    /**
     * The one-shot event is kept private and only the read-only LiveData view below is exposed.
     */
    private val _monthlyPaymentLiveData = SingleLiveEvent<CalculateMonthlyPaymentResponse>()
    val monthlyPaymentLiveData: LiveData<CalculateMonthlyPaymentResponse>
        get() = _monthlyPaymentLiveData

    /**
     * It starts unselected. The setter is internal, so code outside the module can only read it,
     * and setOperationMode is the only writer in this class.
     */
    var operationMode: Int = MODE_TRANSACTION_UNSELECTED
    internal set
    /**
     * Nothing in this class reads or assigns it; its value comes only from callers.
     */
    var selectedOffer: InstallmentOffer? = null

    companion object {
        /**
         * These values are only compared against operationMode. SELECTED means an offer response
         * was present when setOperationMode ran.
         */
        const val MODE_TRANSACTION_SELECTED = 0
        const val MODE_TRANSACTION_UNSELECTED = 1
    }

    /**
     * A missing id becomes an empty string, and amount and currency are null when the item has no
     * amount. The item's description is shown as the merchant address. The date is reparsed from
     * DEFAULT_FORMAT_WITHOUT_TIME into DAY_MONTH_YEAR_FORMAT. The value is assigned with setValue,
     * so this must run on the main thread.
     */
    fun setTransactionDetail(transactionItem: TransactionItem, transactionFromInfo: TransactionFromInfo) {
        _transactionDetailLiveData.value = TransactionDetail(
            id = transactionItem.id ?: "",
            amount = transactionItem.amount?.value,
            currency = transactionItem.amount?.currency,
            type = transactionItem.action,
            merchantName = transactionItem.name,
            merchantAddress = transactionItem.description,
            merchantIconPath = transactionItem.mediumIconPath,
            transactionFromInfo = transactionFromInfo,
            transferDate = transactionItem.date.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                    DateFormats.DAY_MONTH_YEAR_FORMAT.format
            ),
            referenceNumber = transactionItem.referenceNumber
        )
    }

    fun getFromTitle(transactionItem: TransactionItem): String {
        // Only INCOMING actions get the "to account" label. Outgoing actions and any other action
        // code get "from account".
        return stringProvider.getLocalizedTextById(if (transactionItem.action == TransferType.INCOMING.code) R.string.to_account else R.string.from_account)
    }

    /**
     * referenceNumber may be null and is passed to the repository unchanged.
     */
    fun getOffers(referenceNumber: String?) {
        coroutineScope.launch {
            try {
                // Because progress is cleared in finally, the spinner stops after success, a
                // handled error or an exception alike.
                progressLiveData.value = true
                val response = creditCardInstallmentRepository.getInstallmentOffers(referenceNumber)

                // The branch order matters: confirmation and approval are checked before the
                // status range, so a response that needs confirmation never reaches
                // offersLiveData, even with a 2xx code.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response

                    // 2xx and 3xx response codes count as success
                    response.responseCode?.toInt() in 200 until 400 -> {
                        // For example, code "204" gives 204, which is in range. "400" falls to the
                        // else branch, and a null code makes the range test false. A non-numeric
                        // code, or a payload that is not an InstallmentOfferResponse, throws here
                        // and is handled by the catch below.
                        offersLiveData.value = response.response as InstallmentOfferResponse
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                // A failed HTTP call may still carry a body that toBaseResponse can parse, and
                // that body can demand confirmation or approval. Otherwise it goes to handleError
                // as a response. When there is no parsable body, and for every non-HTTP throwable,
                // the raw exception is passed instead.
                if (exception is HttpException) {
                    val response = exception.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response

                            checkForApproval(response) -> approvalLiveData.value = response

                            else -> {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(exception)
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null response means no offer is in play, so the mode goes back to unselected.
     */
    fun setOperationMode(offerResponse: InstallmentOfferResponse?) {
        operationMode = if (offerResponse != null)
            MODE_TRANSACTION_SELECTED
        else
            MODE_TRANSACTION_UNSELECTED
    }

    fun isSplitBillAvailable(action: String): Boolean {
        // Incoming transactions always return false, whatever rights the user has. Outgoing ones
        // also need the SPLIT_BILL scope.
        return action == TransferType.OUTGOING.code && scopeManager.hasRight(Scope.SPLIT_BILL)
    }

    /**
     * This follows the same routing as getOffers, but a success is stored in installmentLiveData.
     * Being a plain MutableLiveData, it gives its latest value to each new observer.
     */
    fun divideInstallment(divideInstallmentsRequest: DivideInstallmentsRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardInstallmentRepository.divideInstallments(divideInstallmentsRequest)

                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    // As in getOffers, approval is only checked once the confirmation check has
                    // failed, so a response that matches both goes to confirmation.
                    checkForApproval(response) -> approvalLiveData.value = response

                    // 2xx and 3xx response codes count as success
                    response.responseCode?.toInt() in 200 until 400 -> {
                        _installmentLiveData.value = response.response as DivideInstallmentsResponse
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    val response = exception.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response

                            checkForApproval(response) -> approvalLiveData.value = response

                            else -> {
                                // An HTTP error body that parses but needs neither confirmation
                                // nor approval is reported here.
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(exception)
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The card number, transaction reference and offer id are passed to the repository unchanged.
     * A success goes to the one-shot monthly payment event.
     */
    fun calculateMonthlyPaymentLiveData(
        creditCardNumber: String,
        transactionReferenceNumber: String,
        offerId: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardInstallmentRepository.calculateMonthlyPayment(creditCardNumber, transactionReferenceNumber, offerId)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response

                    // 2xx and 3xx response codes count as success
                    response.responseCode?.toInt() in 200 until 400 -> {
                        // If the payload is not a CalculateMonthlyPaymentResponse, the cast throws
                        // and the catch below reports it as a general error.
                        _monthlyPaymentLiveData.value = response.response as CalculateMonthlyPaymentResponse
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    val response = exception.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response

                            checkForApproval(response) -> approvalLiveData.value = response

                            else -> {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(exception)
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                // Progress is cleared on every exit from this call, as in the other two requests.
                progressLiveData.value = false
            }
        }
    }


}
