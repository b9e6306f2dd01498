/*
 * Loads incoming QR transfers from the repository and exposes them as finance-transaction rows
 * through the base class's live data. The fetch runs in coroutineScope and shows progress while it
 * runs. A successful response replaces the cached raw transfers and mapped detail models, updates
 * the empty flag and clears the error. Other outcomes go to the transactions error, security error
 * or confirmation live data. Local search filters the cached raw list and republishes it, and
 * detail lookup reads the cached models by id.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming

import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferMapper
import al.com.bkt.mobile.mapper.QrTransferToMyFinanceTransaction
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class IncomingViewModel(stringProvider: StringProvider,
                        private val smartPayRepository: SmartPayRepository,
                        private val qrTransferToMyFinanceTransactionMapper: QrTransferToMyFinanceTransaction,
                        private val qrTransferMapper: QrTransferMapper
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Both lists are replaced together on each successful fetch. Until then they are empty, so
     * lookup returns null and search publishes an empty list.
     */
    private var transferModels: List<QrTransferModel> = listOf()
    private var transfers: List<QrTransfer> = listOf()

    private val incomingTransactionAreEmptyFlag = MutableLiveData(false)
    val incomingTransactionAreEmpty: LiveData<Boolean>
        get() = incomingTransactionAreEmptyFlag

    init {
        getTransactions()
    }

    /**
     * The data source lambda reruns the repository fetch whenever the base class invokes it.
     */
    override fun createDataSource() {
        dataSource = {
            getTransactionsList()
        }
    }

    override fun getFilteredTransactionList() {}

    private fun getTransactionsList() {
        coroutineScope.launch {
            progressLiveData.value = true

            try {
                smartPayRepository.getIncomingTransfers()
                    .apply {
                        val code = responseCode
                        if (code != null) {
                            // Codes 200 through 399 count as success, so a 304 also reaches the
                            // cast of response. A returned 404 reports the response object itself
                            // as the error.
                            when (code.toInt()) {
                                in 200..399 -> {
                                    val result = response!! as QrTransfersResponse
                                    transfers = result.transfers
                                    transferModels = qrTransferMapper.listMap(transfers)
                                    incomingTransactionAreEmptyFlag.value = transfers.isEmpty()

                                    publishTransactions(transfers)
                                    // An ErrorViewState with both values null clears any error
                                    // left from an earlier failed fetch.
                                    setTransactionsErrorLiveData(ErrorViewState(null, null))
                                }
                                else -> {
                                    setTransactionsErrorLiveData(ErrorViewState(this, null))
                                }
                            }
                        } else {
                            setTransactionsErrorLiveData(ErrorViewState(this, null))
                        }
                    }
            }
            catch (t: Throwable) {
                // Unauthorized responses are reported as a logged-out error
                if(t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    // These two codes set securityError and skip the confirmation check used for
                    // other HTTP failures.
                    errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                }
                else {
                    // A throwable that is not an HttpException leaves error null, so it goes
                    // straight to the error view state carrying only the throwable.
                    var error: BaseResponse<*>? = (t as? HttpException)?.toBaseResponse()

                    if (error != null && checkForConfirmation(error)) {
                        confirmationLiveData.value = error
                    } else {
                        setTransactionsErrorLiveData(ErrorViewState(error, t))
                    }
                }
            }
            finally {
                // Progress is cleared on success, handled failure and thrown exception alike.
                progressLiveData.value = false
            }
        }
    }

    private fun publishTransactions(transactions: List<QrTransfer>) {
        setTransactionsLiveData(qrTransferToMyFinanceTransactionMapper.listMap(transactions))
    }

    /**
     * Returns null when the id is not among the models from the last successful fetch.
     */
    fun getQrTransferModelById(id: String) = transferModels.firstOrNull {
        it.id == id
    }

    fun searchQueryOnLocal(query: String) {
        // A blank query such as "  " restores the full list. Otherwise the match is a
        // case-insensitive substring, so "AR" matches a name containing "ar", and a null
        // consumerFullname never matches.
        val filteredList = if (query.isBlank()) {
            transfers
        } else {
            transfers.filter {
                it.consumerFullname?.lowercase()?.contains(query.lowercase()) == true
            }
        }
        publishTransactions(filteredList)
    }
}
