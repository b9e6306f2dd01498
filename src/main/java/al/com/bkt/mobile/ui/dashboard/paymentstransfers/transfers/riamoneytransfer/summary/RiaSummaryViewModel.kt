/*
 * Keeps the account chosen for a money transfer, derives the confirm button's enabled state from
 * it, and sends the execute request to the repository. Each response is routed to exactly one
 * output: confirmation, approval, order id or error. The fragment observes the order id through
 * getOrderId. setAccountModel must be called before executeOrder, because the request is built
 * from the stored account's fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaSummaryViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository
) : BaseViewModel() {

    /**
     * Written only by setAccountModel, and read again when executeOrder builds its request.
     */
    private var account: Account? = null
    /**
     * This is the only output for a successful execution.
     */
    private val orderIdLiveData = SingleLiveEvent<String>()
    val isNextButtonEnabled = ObservableBoolean(false)

    fun setAccountModel(account: Account?) {
        this.account = account
        validate()
    }

    private fun validate() {
        val empty = ""
        // The button is disabled only when iban, number or branch equals an empty string. A null
        // account or null fields compare unequal to the empty string, so they leave it enabled.
        val validationState = (account?.iban != empty && account?.number != empty && account?.branch != empty)
        isNextButtonEnabled.set(validationState)
    }

    fun executeOrder(transRefId: String) {
        coroutineScope.launch {
            try {
                // Progress is switched on before the call. The finally block clears it on every
                // path, including exceptions.
                progressLiveData.value = true

                // Each `!!` throws if the account or that field is null. The exception is caught
                // below and passed to handleError.
                val executeOrderRequest = ExecuteMoneyTransferRequest(
                    transRefID = transRefId,
                    iban = getAccountModel()?.iban!!,
                    accountNumber = getAccountModel()?.number!!,
                    branch = getAccountModel()?.branch!!
                )

                riaMoneyTransferRepository
                    .executeMoneyTransfer(executeOrderRequest)
                    .also { baseResponse ->
                        when {
                            // Confirmation and approval are checked before the status range, so
                            // such a response never yields an order id.
                            checkForConfirmation(baseResponse) ->
                                confirmationLiveData.value = baseResponse

                            checkForApproval(baseResponse) ->
                                approvalLiveData.value = baseResponse

                            // For example, responseCode "201" becomes 201, which lies in 200 until
                            // 400, so the order id is posted. A null code falls through to the
                            // error branch. A non-numeric code throws in toInt and is caught
                            // below.
                            baseResponse.responseCode?.toInt() in REQUEST_OK until REQUEST_BAD ->
                                orderIdLiveData.value =
                                    (baseResponse.response!! as ExecuteMoneyTransferResponse).orderId

                            else -> setErrorLiveData(baseResponse)
                        }
                    }
            } catch (e: Throwable) {
                // An HTTP error body is converted into a base response so that confirmation or
                // approval can still be requested from it. If the conversion yields null, the raw
                // exception goes to handleError.
                if (e is HttpException) e.toBaseResponse().also { baseError ->
                    when {
                        baseError == null -> handleError(e)

                        checkForConfirmation(baseError) ->
                            confirmationLiveData.value = baseError

                        checkForApproval(baseError) ->
                            approvalLiveData.value = baseError

                        else -> handleError(baseError)
                    }
                }
                else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getOrderId(): LiveData<String> = orderIdLiveData

    fun getAccountModel(): Account? = account

    companion object {
        private const val REQUEST_OK = 200
        /**
         * This is the exclusive upper bound of the success range.
         */
        private const val REQUEST_BAD = 400
    }
}
