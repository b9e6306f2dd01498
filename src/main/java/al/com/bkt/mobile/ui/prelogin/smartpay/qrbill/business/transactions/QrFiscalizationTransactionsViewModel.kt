/*
 * Loads a business customer's incoming QR transfers for the company's identity number and maps
 * them into list items for the transaction screen. It also lets the user filter the loaded
 * transfers locally. getTransactions must run first, because it caches the raw transfers that
 * searchTransactions filters. Items, the loading flag and errors are published through
 * transactionList, loadingState and transactionError, while authorization and confirmation cases
 * go to the base class channels.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrFiscalizationTransactionsViewModel(
    private val repository: SmartPayRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val mapper: QrTransferToDoubleLineTransactionItemMapper
) : BaseViewModel() {

    /**
     * Raw transfers from the last successful load. It stays null until then, so a search run
     * before loading shows an empty list.
     */
    private var transfers: List<QrTransfer>? = null

    /**
     * Starts true so the screen shows loading before the first request finishes.
     */
    val loadingState = ObservableBoolean(true)

    private val transactionList by lazy { MutableLiveData<List<MyFinanceTransaction>>() }
    val transactionListLiveData: LiveData<List<MyFinanceTransaction>>
        get() = transactionList

    private val transactionError by lazy { MutableLiveData<ErrorViewState>() }
    val transactionErrorLiveData: LiveData<ErrorViewState>
        get() = transactionError

    fun getTransactions() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Clears any earlier error before the request, so a retry does not keep showing an
                // old error.
                transactionError.value = ErrorViewState(null, null)
                val businessInformation = customerIdProvider.getCorporateProfileInformation()
                // Missing profile or company data gives an empty identity number, and the request
                // is still sent with it.
                val crn = businessInformation?.companyInformation?.identityNumber.orEmpty()
                val response = repository.getIncomingTransfers(crn)
                val code = response.responseCode?.toInt()
                // Only codes from 200 to 399 count as success, so 404 or a null code take the else
                // branch. A non-numeric code makes toInt throw, and the generic catch branch
                // handles it.
                if (code != null && code in 200..399) {
                    // A null body or one of another type throws here and ends in the catch block.
                    val transactionResponse = response.response!! as QrTransfersResponse
                    transfers = transactionResponse.transfers
                    val transactionItems =
                        mapper.listMap(transactionResponse.transfers)
                    transactionList.value = transactionItems
                    loadingState.set(false)
                    transactionError.value =
                        ErrorViewState(null, null)
                } else {
                    loadingState.set(false)
                    transactionError.value =
                        ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                // HTTP errors other than 401 and 412 are parsed into a BaseResponse. Any other
                // throwable goes straight to processErrorResponse with no response.
                if (t is HttpException) {
                    // Authorization failures are reported through the shared error channel
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            null,
                            t.message(),
                            t.code(),
                            true
                        )
                    } else {
                        val errorResponse = t.toBaseResponse()
                        // If toBaseResponse yields null, isConfirmation is null too, and the error
                        // is shown with the exception attached.
                        processBaseResponse(
                            errorResponse?.let { checkForConfirmation(it) },
                            errorResponse,
                            t
                        )
                    }
                } else {
                    processErrorResponse(null, t)
                }
            }
        }
    }

    /**
     * Shared failure path that stops loading and publishes both the response and the throwable, so
     * the view can pick a message from either.
     */
    private fun processErrorResponse(errorResponse: BaseResponse<*>?, t: Throwable?) {
        loadingState.set(false)
        transactionError.value =
            ErrorViewState(errorResponse, t)
    }

    private fun processBaseResponse(
        isConfirmation: Boolean?,
        baseResponse: BaseResponse<*>?,
        t: Throwable?
    ) {
        // Only an explicit true goes to confirmationLiveData, while false and null are treated as
        // errors.
        if (isConfirmation == true) {
            confirmationLiveData.value = baseResponse
        } else {
            processErrorResponse(baseResponse, t)
        }
    }

    /**
     * Matches name or IBAN ignoring case, but matches the amount's text case-sensitively. For
     * example, the query "12" matches an amount of 120.5 because "120.5" contains "12", and an
     * empty query matches every transfer through the amount check.
     */
    fun searchTransactions(query: String) {
        val filteredTransfers = transfers?.filter { transfer ->
            transfer.consumerFullname.containsIgnoreCase(query) ||
                    transfer.consumerIban.containsIgnoreCase(query) ||
                    transfer.amount.toString().contains(query)
        }

        // Searching makes no network call, so loading and errors are cleared at once.
        loadingState.set(false)
        transactionError.value =
            ErrorViewState(null, null)
        val transactionItems =
            mapper.listMap(filteredTransfers ?: emptyList())
        transactionList.value = transactionItems
    }

}
