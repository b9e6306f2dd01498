/*
 * Holds the customer id and order id typed on the new-payment screen, and enables the next button
 * only when both are non-blank. getOrder fetches that order from the repository and routes the
 * result to the base class's confirmation, approval, error or progress LiveData, or emits it as an
 * OrderModel. Both ids should be entered before getOrder is called, because the request uses
 * whatever values are currently stored.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment

import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EAlbaniaNewPaymentViewModel(
    private val repository: EAlbaniaPaymentRepository,
    private val mapper: EAlbaniaPaymentOrderToOrderModelMapper
) : BaseViewModel() {

    /**
     * The ids can only be changed through onCustomerIdEntered and onOrderIdEntered, so every
     * change re-evaluates the next button.
     */
    var orderId = ""
        private set
    var customerId = ""
        private set

    /**
     * Starts false, so the button stays disabled until both ids have been entered.
     */
    private val _nextButtonEnabled = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> get() = _nextButtonEnabled
    
    private val _orderLiveData = SingleLiveEvent<OrderModel>()
    val orderLiveData: LiveData<OrderModel> get() = _orderLiveData

    private fun checkNextButtonEnabling() {
        // Whitespace counts as blank, so an id of "  " keeps the button disabled.
        _nextButtonEnabled.value = orderId.isNotBlank() && customerId.isNotBlank()
    }

    fun getOrder() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getOrderById(customerId, orderId)
                // The branches are checked in order, so a response that needs confirmation or
                // approval goes there even when its code is in the success range.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    (response.responseCode?.toInt() ?: 0) in 200..399 -> {
                        // If the body is null or not a PaymentOrder, this throws, and the catch
                        // passes the exception to handleError(throwable).
                        val responseBody = response.response!! as PaymentOrder
                        val order = mapper.map(responseBody)
                        _orderLiveData.value = order
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Only HTTP errors may carry a response body
                val errorResponse = if (throwable is HttpException) throwable.toBaseResponse() else null
                // The error body goes through the same confirmation and approval checks as a
                // normal response, and only then is it treated as an error.
                if (errorResponse != null) {
                    when {
                        checkForConfirmation(errorResponse) -> {
                            confirmationLiveData.value = errorResponse
                        }
                        checkForApproval(errorResponse) -> {
                            approvalLiveData.value = errorResponse
                        }
                        else -> {
                            handleError(errorResponse)
                        }
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on success, error and cancellation, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun onCustomerIdEntered(customerId: String) {
        this.customerId = customerId
        checkNextButtonEnabling()
    }

    fun onOrderIdEntered(orderId: String) {
        this.orderId = orderId
        checkNextButtonEnabling()
    }
}
