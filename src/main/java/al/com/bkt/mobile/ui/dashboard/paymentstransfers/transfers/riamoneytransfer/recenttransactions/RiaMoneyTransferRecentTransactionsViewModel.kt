/*
 * Loads the user's Ria order list as soon as the view model is created and exposes it, with a
 * separate order-list error state, as LiveData. getOrderList wraps one repository call in the
 * shared progress flag. It then sends the result to the orders stream, the order error stream, the
 * base class's security error or its confirmation stream. getOrderDomain maps one order from that
 * list into the detail model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaMoneyTransferRecentTransactionsViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    private val ordersLiveData = MutableLiveData<List<Order>>()
    /**
     * After a successful load this is set to ErrorViewState(null, null), so observers can treat
     * that value as clearing an earlier error.
     */
    private val ordersErrorLiveData = MutableLiveData<ErrorViewState>()

    fun getOrderDomain(order: Order): RiaOrderDetailDomain =
        orderDetailMapper.map(order)

    /**
     * Runs the first load on construction, so callers call getOrderList again only to refresh.
     */
    init {
        getOrderList()
    }

    fun getOrderList() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val orderListResponse = riaMoneyTransferRepository.getOrderList()
                // A code such as 204 passes and 404 does not. A null code also fails, because null
                // is never in the range, so the response goes to the error branch.
                if (orderListResponse.responseCode?.toInt() in 200..399) {
                    // If the body is null or of another type, the thrown exception is caught below
                    // and reported through the final, non-HTTP branch.
                    val orderList = orderListResponse.response!! as GetOrderListResponse
                    ordersLiveData.value = orderList.orders
                    ordersErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    ordersErrorLiveData.value = ErrorViewState(orderListResponse, null)
                }
            } catch (throwable: Throwable) {
                when {
                    // Codes 401 and 412 skip the order error state and go to the shared error
                    // stream, flagged as security errors.
                    throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) -> {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                    }

                    throwable is HttpException -> {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            // Responses that need confirmation go to the confirmation stream
                            // instead of being shown as an order error.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                ordersErrorLiveData.value = ErrorViewState(baseResponse, throwable)
                            }
                        } else {
                            ordersErrorLiveData.value =
                                ErrorViewState(null, throwable)
                        }

                    }

                    else -> ordersErrorLiveData.value =
                        ErrorViewState(null, throwable)
                }
            } finally {
                // Clears progress on every outcome, including the security and confirmation cases.
                progressLiveData.value = false
            }
        }
    }

    fun getOrdersErrorLiveData(): LiveData<ErrorViewState> = ordersErrorLiveData
    fun getOrdersLiveData(): LiveData<List<Order>> = ordersLiveData
}
