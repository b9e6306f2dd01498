/*
 * Holds the state for the screen where a customer receives a Ria money transfer. As soon as it is
 * created, it loads the customer's order list, keeps only the orders that are still open, and
 * publishes either those orders or an error state. The amount and PIN the user types are stored in
 * properties whose setters re-check the input, so the next button is enabled only when both are
 * filled in. searchOrder sends the amount and PIN to the repository and routes the reply to a
 * confirmation, an approval, a one-shot transfer detail, or the error handlers. Both network calls
 * turn progressLiveData on before the request and off when it ends.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RiaReceiveMoneyViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository,
    private val transferDetailMapper: RiaTransferDetailMapper,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    companion object {}

    private val _ordersLiveData = MutableLiveData<List<Order>>()
    val ordersLiveData: LiveData<List<Order>>
        get() = _ordersLiveData

    private val _ordersErrorLiveData = MutableLiveData<ErrorViewState>()
    val ordersErrorLiveData: LiveData<ErrorViewState>
        get() = _ordersErrorLiveData

    /**
     * Every assignment, including through onAmountChanged, re-runs validate(); 0.0 is treated as
     * "no amount entered".
     */
    var amount: Double = 0.0
        set(value) {
            field = value
            validate()
        }

    var pin: String = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * Private backing event for search results; transferDetail exposes it only as read-only
     * LiveData.
     */
    private val transferDetailEvent = SingleLiveEvent<RiaTransferDetailDomain>()
    val transferDetail: LiveData<RiaTransferDetailDomain>
        get() = transferDetailEvent

    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * The response code is compared as an Int: for example, 204 or 302 falls in 200 until 400 and
     * counts as success, while 400 or a null code goes to the else branch as an error state.
     */
    private fun getOrderList() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = riaMoneyTransferRepository.getOrderList()
                when (response.responseCode?.toInt()) {
                    in 200 until 400 -> {
                        val orderListResponse = response.response as GetOrderListResponse
                        // Keeps only orders in the initialized, verifying or paying state
                        _ordersLiveData.value = orderListResponse.orders.filter {
                            it.processedStatus in listOf(
                                RiaProcessedStatus.Initialized.text,
                                RiaProcessedStatus.Verifying.text,
                                RiaProcessedStatus.Paying.text
                            )
                        }
                        // Posting an ErrorViewState whose fields are both null after a success
                        // replaces any error shown earlier.
                        _ordersErrorLiveData.value = ErrorViewState(null, null)
                    }
                    else -> _ordersErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // Unauthorized and precondition-failed responses are reported as silent errors
                        if (t.code() in listOf(401, 412)) {
                            // These two codes go to the shared errorLiveData, not to the
                            // order-list error state.
                            errorLiveData.value = BaseError(
                                errorMessage = t.message(),
                                errorCode = t.code()
                            )
                        } else {
                            // Other HTTP failures have their body parsed. A reply that needs
                            // confirmation is routed to confirmationLiveData. Any other reply, or
                            // a body that cannot be parsed, becomes an order-list error that
                            // carries the throwable.
                            val errorResponse = t.toBaseResponse()
                            when {
                                errorResponse != null -> {
                                    when {
                                        checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                        else -> _ordersErrorLiveData.value = ErrorViewState(errorResponse, t)
                                    }
                                }
                                else -> _ordersErrorLiveData.value = ErrorViewState(null, t)
                            }
                        }
                    }
                    else -> _ordersErrorLiveData.value = ErrorViewState(null, t)
                }
            } finally {
                // Runs after a success, an error reply or a thrown exception, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    private fun validate() {
        // Example: with amount 50.0 and pin "", the button stays disabled; once pin is "1234", it
        // is enabled. Any non-zero amount counts, including a negative one.
        isNextButtonEnabled.set(
            amount != 0.0 &&
                    pin != ""
        )
    }

    fun getOrderDomain(order: Order): RiaOrderDetailDomain {
        return orderDetailMapper.map(order)
    }

    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    fun onPinChanged(input: String) {
        this.pin = input
    }

    /**
     * The amount is sent using Double.toString, so 50.0 is sent as "50.0". Confirmation is checked
     * before approval, and both are checked before the response code, so a reply that needs
     * confirmation goes to confirmationLiveData even when its code is a success.
     */
    fun searchOrder() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val request = SearchOrderRequest(
                    destinationAmount = amount.toString(),
                    pin = pin
                )
                val response = riaMoneyTransferRepository.searchOrder(request)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> when (response.responseCode?.toInt()) {
                        in 200 until 400 -> {
                            // If the payload is not a SearchOrderResponse, the cast throws
                            // ClassCastException, which the catch below passes to handleError.
                            transferDetailEvent.value = transferDetailMapper.map(response.response as SearchOrderResponse)
                        }
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // Unlike getOrderList, there is no special case for 401 or 412 here: every HTTP
                // failure is parsed and then checked for confirmation or approval before it falls
                // through to handleError.
                when (t) {
                    is HttpException -> {
                        val errorResponse = t.toBaseResponse()
                        when {
                            errorResponse != null -> {
                                when {
                                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                                    else -> handleError(errorResponse)
                                }
                            }
                            else -> handleError(t)
                        }
                    }
                    else -> handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The init block comes after all property declarations, so the backing LiveData fields already
     * exist when getOrderList posts to them.
     */
    init {
        getOrderList()
    }
}
