/*
 * Loads the user's Ria order list as soon as the view model is created and exposes the first five
 * orders, the total count and an error state as LiveData. getOrderList runs in the base class's
 * coroutine scope and sets the shared progress flag on before the call and off after it. A 200–399
 * response code publishes the orders and clears the error. Other codes and exceptions go to the
 * orders error, the base confirmation stream, or a security error for 401 and 412. getOrderDomain
 * maps one order through the mapper.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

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

class RiaMoneyTransferViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    private val _ordersLiveData = MutableLiveData<List<Order>>()
    /**
     * Starts at 0, so observers see a count before the first load finishes.
     */
    private val _ordersSize = MutableLiveData(0)
    private val _ordersErrorLiveData = MutableLiveData<ErrorViewState>()

    val ordersLiveData: LiveData<List<Order>>
        get() = _ordersLiveData
    val ordersSize: LiveData<Int>
        get() = _ordersSize
    val ordersErrorLiveData: LiveData<ErrorViewState>
        get() = _ordersErrorLiveData

    /**
     * Fetching starts in the constructor, so each instance loads once on creation; calling
     * getOrderList again refetches.
     */
    init {
        getOrderList()
    }


    fun getOrderDomain(order: Order): RiaOrderDetailDomain = orderDetailMapper.map(order)

    /**
     * Loads the Ria orders and publishes
     * the first five and the total count
     */
    fun getOrderList() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val res = riaMoneyTransferRepository.getOrderList()

                val responseCode = res.responseCode
                // The code is text parsed with toInt, so "204" counts as success; a null code goes
                // to the else branch, and a non-numeric one throws and ends in the generic catch
                // branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // A success code is assumed to carry a body; a null body throws here and is
                    // caught below.
                    val orderListResponse: GetOrderListResponse = res.response!!
                    val orders = orderListResponse.orders
                    // Only the first 5 orders are shown
                    _ordersLiveData.value = orders.take(5)
                    // Total number of orders
                    _ordersSize.value = orders.size
                    // An ErrorViewState with both parts null replaces any earlier error held for
                    // observers.
                    _ordersErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    //Api error
                    _ordersErrorLiveData.value = ErrorViewState(res, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Both codes are reported only as a security error on the base error stream,
                    // never on the orders error.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // Unauthorized: request a re-login
                        val msg = throwable.message()
                        errorLiveData.value = BaseError(
                            errorMessage = msg,
                            errorCode = throwable.code(),
                            securityError = true
                        )
                        // Leaves the coroutine early, but the finally block still resets progress.
                        return@launch
                    }
                    val errorResponse = throwable.toBaseResponse()
                    errorResponse?.run {
                        // An error body that asks for confirmation goes to the base confirmation
                        // stream instead of the orders error.
                        if (checkForConfirmation(this)) {
                            confirmationLiveData.value = this
                        } else {
                            //Api error
                            _ordersErrorLiveData.value = ErrorViewState(errorResponse, throwable)
                        }
                    } ?: run {
                        // The HTTP error body could not be parsed, so only the exception is
                        // passed.
                        _ordersErrorLiveData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    _ordersErrorLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                // Runs after every attempt, including the early return, so the progress indicator
                // is turned off.
                progressLiveData.value = false
            }
        }
    }
}
