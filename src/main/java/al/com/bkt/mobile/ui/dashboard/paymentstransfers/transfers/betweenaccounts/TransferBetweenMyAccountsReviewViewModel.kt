/*
 * Holds the display state of the transfer review and sends the confirmed transfer to the
 * repository. setReviewItem fills the observable fields the layout binds to. executeTransfer
 * builds the request and routes the result to the confirmation live data, the approval live data,
 * the success live data or the error handlers. It also parses HTTP failures, whose body may still
 * ask for confirmation or approval.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferBetweenMyAccountsReviewViewModel(
    private val stringProvider: StringProvider,
    private val transferRepository: TransferBetweenAccountsRepository,
) : BaseViewModel() {

    val reviewItem = ObservableField<TransferReviewItem>()
    val feeAmount = ObservableField<String>()
    val totalAmount = ObservableField<String>()

    private val executeTransferMutable = MutableLiveData<TransferExecutionResponse>()
    val executeTransferLiveData: LiveData<TransferExecutionResponse> get() = executeTransferMutable

    fun executeTransfer(item: TransferReviewItem) {
        coroutineScope.launch {
            try {
                // Progress is set here and cleared in finally, so it drops back on every path,
                // including thrown errors.
                progressLiveData.value = true
                // Missing account numbers or branch codes are sent as empty strings, and an empty
                // transfer detail is sent as a null description.
                val response = transferRepository.executeTransfer(
                    TransferExecutionRequest(
                        fromAccountNumber = item.selectedFromAccount.number.orEmpty(),
                        fromAccountBranchCode = item.selectedFromAccount.branch.orEmpty(),
                        toAccountNumber = item.selectedToAccount.number.orEmpty(),
                        toAccountBranchCode = item.selectedToAccount.branch.orEmpty(),
                        transactionAmount = item.transferAmount,
                        transactionCurrency = item.selectedCurrency.code,
                        transactionType = "TRANSFER",
                        description = item.transferDetail.takeIf { it.isNotEmpty() },
                    ),
                )

                // Confirmation is checked before approval, so a response that matches both goes to
                // confirmation only.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A code counts as success when it parses to 200–399. For example, "201"
                    // succeeds, while "400" or a null code goes to setErrorLiveData. A non-numeric
                    // code makes toInt throw, which lands in the catch block below.
                    response.responseCode?.let { code ->
                        if (code.toInt() in 200 until 400) {
                            executeTransferMutable.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // An HTTP error body may still ask for confirmation or approval
                if (e is HttpException) {
                    // If the error body can't be turned into a base response, the raw exception
                    // goes to handleError instead.
                    e.toBaseResponse()?.let { errorResponse ->
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } ?: handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setReviewItem(item: TransferReviewItem) {
        reviewItem.set(item)
        // Fee and total are formatted only here, so a new item must come through this method to
        // refresh them.
        feeAmount.set(stringProvider.getFormattedMoney(item.fee, item.selectedCurrency.code))
        totalAmount.set(
            stringProvider.getFormattedMoney(item.totalDebitAmount, item.selectedCurrency.code),
        )
    }
}
