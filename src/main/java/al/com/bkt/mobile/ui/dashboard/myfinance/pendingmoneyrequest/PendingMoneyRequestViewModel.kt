/*
 * Loads a pending money request and sends the user's decision to approve or reject it, exposing
 * the results to the screen through LiveData. Each network call runs as a coroutine on
 * coroutineScope, with progressLiveData set to true before the call and false afterwards. Each
 * response is checked in a fixed order: confirmation first, then approval, then the response code,
 * and anything else goes to the error handlers. The selected account, flow mode, description and
 * transactionItem are mutable state shared between calls. Approving reads the selected account and
 * the id held in customerInsightItemLiveData, so an account should be chosen and an item loaded
 * before approveMoneyRequest(true) is called.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.mapToTransactionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PendingMoneyRequestViewModel(
    private val transferRepository: TransferRepository,
    private val moneyRequestRepository: MoneyRequestRepository
) : BaseViewModel() {

    /**
     * Holds the item shown on screen. It is filled either by getMoneyRequestDetails or by
     * getTransactionItem, and its id is what an approval sends.
     */
    private val customerInsightItemLiveData: MutableLiveData<TransactionItem> = MutableLiveData()
    private val approveMoneyRequestLiveData: MutableLiveData<MoneyApproveResponse> = MutableLiveData()
    /**
     * Mirrors the last item posted to customerInsightItemLiveData; rejection reads this field
     * rather than the LiveData.
     */
    var transactionItem: TransactionItem? = null
    var invitationItem: InvitationItem? = null
    private var currentAccount: Account? = null
    /**
     * Sent only with approvals; a rejection sends the loaded item's own description instead.
     */
    var description: String = ""
    var transferDate: String = ""
    var localAmount: Double? = null
    private var currentFlowMode: PendingRequestFlowMode? = null

    fun getSelectedAccount(): Account? {
        return currentAccount
    }

    fun setSelectedAccount(account: Account) {
        currentAccount = account
    }

    fun getFlowMode(): PendingRequestFlowMode? {
        return currentFlowMode
    }

    fun setFlowMode(flowMode: PendingRequestFlowMode) {
        currentFlowMode = flowMode
    }

    fun getCustomerInsightItemLiveData(): LiveData<TransactionItem> {
        return customerInsightItemLiveData
    }

    fun getApproveMoneyRequestLiveData(): LiveData<MoneyApproveResponse> {
        return approveMoneyRequestLiveData
    }

    /**
     * Fetches the request by id. A confirmation or approval challenge takes priority over the
     * response code, so such a response never reaches the success branch even when its code is
     * 200.
     */
    fun getMoneyRequestDetails(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = moneyRequestRepository.getMoneyRequestDetail(id)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // The code is compared after toInt(); 200 until 400 covers 200 to 399, so
                        // 302 counts as success while 400 goes to setErrorLiveData.
                        if (responseCode.toInt() in 200 until 400) {
                            // A success code with a null body throws here; the catch receives a
                            // non-HTTP Throwable and passes it to handleError.
                            val moneyRequest: MoneyRequest = response.response!!
                            transactionItem = moneyRequest.mapToTransactionItem()
                            customerInsightItemLiveData.value = transactionItem
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // HTTP failures are turned into a base response, so a confirmation or approval
                // challenge carried in an error body is still routed like a normal one. If that
                // conversion gives null, the raw exception goes to handleError.
                if (t is HttpException) {
                    val error = t.toBaseResponse()
                    if (error != null) {
                        if (checkForConfirmation(error)) {
                            confirmationLiveData.value = error
                        } else if (checkForApproval(error)) {
                            approvalLiveData.value = error
                        } else {
                            handleError(error)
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

    /**
     * Despite the get prefix, this stores the passed item and publishes it, so the screen can show
     * an item without a network call.
     */
    fun getTransactionItem(item: TransactionItem) {
        transactionItem = item
        customerInsightItemLiveData.value = transactionItem
    }

    fun getInvitationItem(item: InvitationItem) {
        invitationItem = item
    }

    /**
     * With approve true, the account fields come from the selected account and may be null if none
     * was chosen. With false, the branch, currency, account number, id and description all come
     * from transactionItem.
     */
    fun approveMoneyRequest(approve: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = if (approve) {
                    transferRepository.approveMoneyRequest(
                        MoneyApproveRequest(
                            getSelectedAccount()?.branch,
                            getSelectedAccount()?.currency,
                            getSelectedAccount()?.number,
                            approve,
                            customerInsightItemLiveData.value?.id,
                            description
                        )
                    )
                } else {
                    // Nothing to reject without a loaded transaction
                    val item = transactionItem ?: return@launch
                    transferRepository.approveMoneyRequest(
                        MoneyApproveRequest(
                            item.branch,
                            item.amount?.currency,
                            item.accountNumber,
                            false,
                            item.id,
                            item.description
                        )
                    )
                }
                val responseCode = response.responseCode
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A success with a null body publishes nothing and raises no error, so
                    // observers see no change.
                    response.response?.let { approveMoneyRequestLiveData.value = it }
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                // This also runs after the early return@launch in the reject branch, so progress
                // is cleared even when no item was loaded.
                progressLiveData.value = false
            }
        }
    }
}
