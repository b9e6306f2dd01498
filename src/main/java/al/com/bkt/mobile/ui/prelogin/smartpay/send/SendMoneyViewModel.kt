/*
 * Loads the user's sent QR transfers from the repository and publishes them as mapped transactions
 * through the base view model's live data. createDataSource installs loadTransactions as the data
 * source. A successful load caches both the raw transfers and their mapped detail models. Local
 * search and lookup by id read only these caches, so they see data from the last successful load.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.send

import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SentQrTransferMapper
import al.com.bkt.mobile.mapper.SentQrTransferToMyFinanceTransaction
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.util.StringProvider

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SendMoneyViewModel(
    private val stringProvider: StringProvider,
    internal val smartPayRepository: SmartPayRepository,
    private val sentQrTransferToMyFinanceTransactionMapper: SentQrTransferToMyFinanceTransaction,
    internal val sentQrTransferMapper: SentQrTransferMapper,
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Empty until a load succeeds, so getQrTransferModelById returns null before then.
     */
    internal var transferModels: List<QrTransferModel> = emptyList()
    /**
     * Unfiltered cache that every search starts from, so a new query never narrows an already
     * filtered result.
     */
    internal var qrTransfers: List<QrTransfer> = emptyList()

    private fun loadTransactions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = smartPayRepository.getSentTransfers()
                // A null code makes the left side null, which is not in the range, so it goes to
                // the error branch; "204" passes, "400" does not.
                if (response.responseCode?.toInt() in 200..399) {
                    val data: QrTransfersResponse =
                        response.response!! as QrTransfersResponse
                    qrTransfers = data.transfers
                    transferModels = sentQrTransferMapper.listMap(qrTransfers)
                    publishTransactions(qrTransfers)
                    // An empty error state replaces any error left from an earlier failed load.
                    setTransactionsErrorLiveData(ErrorViewState(null, null))
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(response, null))
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // Codes 401 and 412 go to errorLiveData instead of the transaction error
                    // state.
                    if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        exception.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        errorLiveData.value =
                            BaseError(null, exception.message(), exception.code(), true)
                    } else {
                        val response = exception.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                                // Leaving early skips the transaction error, but the finally block
                                // still resets progress.
                                return@launch
                            }
                            setTransactionsErrorLiveData(ErrorViewState(response, exception))
                        } else {
                            setTransactionsErrorLiveData(ErrorViewState(null, exception))
                        }
                    }
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(null, exception))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    override fun getFilteredTransactionList() {}

    override fun createDataSource() {
        dataSource = { loadTransactions() }
    }

    internal fun publishTransactions(list: List<QrTransfer>) {
        setTransactionsLiveData(sentQrTransferToMyFinanceTransactionMapper.listMap(list))
    }

    fun getQrTransferModelById(id: String): QrTransferModel? {
        return transferModels.find { it.id == id }
    }

    fun searchQueryOnLocal(query: String) {
        // A blank query such as "  " restores the full cached list.
        val filteredList = if (query.isBlank()) {
            qrTransfers
        } else {
            // Transfers with a null originator name never match a non-blank query.
            qrTransfers.filter { it.originatorFullname?.containsIgnoreCase(query) == true }
        }
        publishTransactions(filteredList)
    }
}
