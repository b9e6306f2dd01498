/*
 * Loads the incoming QR transfers for one client identifier and publishes them, mapped to
 * transaction items, through the LiveData inherited from BaseTransactionsViewModel.
 * setClientIdentifier stores the identifier and then calls getTransactions. createDataSource
 * registers loadIncomingTransactions as the base class's data source. Each successful load
 * replaces qrTransfers. searchTransaction filters that kept list in memory, so a search only
 * covers the latest successful load. Every publish also sets the empty-state flag.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction

import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPosTransactionViewModel(stringProvider: StringProvider,
                                   private val repository: SmartPayRepository,
                                   private val qrTransferToMyFinanceTransactionMapper: QrTransferToDoubleLineTransactionItemMapper) :
    BaseTransactionsViewModel(stringProvider) {

    /**
     * Holds the full result of the last successful load; searches read from this list and never
     * from what is currently displayed.
     */
    private var qrTransfers: List<QrTransfer> = listOf()

    /**
     * True when the most recently published list, from either a load or a search, has no items.
     */
    private val incomingTransactionsEmptyState = MutableLiveData(false)

    val incomingTransactionAreEmpty: LiveData<Boolean> = incomingTransactionsEmptyState

    private var clientIdentifier: String = ""

    override fun getFilteredTransactionList() {

    }

    override fun createDataSource() {
        // Passed as a function reference; the base class decides when to invoke it.
        dataSource = ::loadIncomingTransactions
    }

    private fun loadIncomingTransactions() {
        coroutineScope.launch {
            try {
                // The progress flag is raised before the request and reset in finally, so it
                // clears after success, an error response or a thrown exception.
                progressLiveData.value = true
                val response = repository.getIncomingTransfers(getIdentifier())
                // Codes 200 to 399 count as success, so 204 publishes the transfers; any other
                // code, or a null one, becomes a transaction error state.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val qrTransfersResponse = response.response as QrTransfersResponse
                        qrTransfers = qrTransfersResponse.transfers
                        incomingTransactionsEmptyState.value = qrTransfers.isEmpty()
                        publishTransactions(qrTransfers)
                        // An ErrorViewState with both values null replaces any earlier error once
                        // data has arrived.
                        setTransactionsErrorLiveData(ErrorViewState(null, null))
                    }
                    else -> setTransactionsErrorLiveData(ErrorViewState(response, null))
                }
            } catch (exception: Throwable) {
                when (exception) {
                    is HttpException -> {
                        when (exception.code()) {
                            // 401 and 412 go to errorLiveData marked as security errors instead of
                            // to the transaction error state.
                            401, 412 -> errorLiveData.value = BaseError(errorMessage = exception.message(),
                                errorCode = exception.code(),
                                securityError = true
                            )
                            else -> {
                                val baseResponse = exception.toBaseResponse()
                                if (baseResponse != null) {
                                    // When checkForConfirmation accepts the parsed body, it is
                                    // routed to confirmationLiveData instead of being shown as an
                                    // error.
                                    if (checkForConfirmation(baseResponse))
                                        confirmationLiveData.value = baseResponse
                                    else
                                        setTransactionsErrorLiveData(
                                            ErrorViewState(baseResponse, exception))
                                } else {
                                    setTransactionsErrorLiveData(
                                        ErrorViewState(null, exception))
                                }
                            }
                        }
                    }
                    else -> setTransactionsErrorLiveData(
                        ErrorViewState(null, exception)) }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun publishTransactions(list: List<QrTransfer>) {
        setTransactionsLiveData(qrTransferToMyFinanceTransactionMapper.listMap(list))
    }

    /**
     * Keeps transfers whose amount text, consumer full name or consumer IBAN contains the query,
     * ignoring case; for example, the query "al12" matches an IBAN starting with "AL12".
     */
    fun searchTransaction(query: String) {
        val queryFilteredList = mutableListOf<QrTransfer>()
        qrTransfers.forEach { qrTransfer ->
            if (qrTransfer.amount.toString().containsIgnoreCase(query) ||
                qrTransfer.consumerFullname.containsIgnoreCase(query) ||
                qrTransfer.consumerIban.containsIgnoreCase(query))
                queryFilteredList.add(qrTransfer)
        }
        incomingTransactionsEmptyState.value = queryFilteredList.isEmpty()
        publishTransactions(queryFilteredList)
    }

    fun setClientIdentifier(clientIdentifier: String) {
        this.clientIdentifier = clientIdentifier
        // The identifier is stored before the reload, so that loadIncomingTransactions reads the
        // new value through getIdentifier.
        getTransactions()
    }

    fun getIdentifier(): String? {
        return clientIdentifier
    }

}
