/*
 * Polls the status of a Ria order after a transfer. getOrderDetails waits a configured interval,
 * fetches the order, then publishes either a StatusEvent or a status error as a one-shot event.
 * Each attempt that reaches a response or error branch uses up one unit of retryCount while it is
 * positive, and shouldRetryAgain reports whether any remain, so a caller can decide whether to
 * call again. The last fetched order is kept in currentOrder and mapped on demand through
 * orderDomain. Auth failures and confirmation responses go to the shared BaseViewModel LiveData
 * instead of the status events.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class RiaSuccessViewModel(
    private val repository: RiaMoneyTransferRepository,
    stringProvider: StringProvider,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    /**
     * Read from a localized config string, falling back to 2 when the text is not a number. It
     * only decreases here, and only while above zero, so this class never makes it negative.
     */
    var retryCount: Int = stringProvider.getLocalizedTextById(R.string.config_riastatus_retry_count).toIntOrNull() ?: 2
    /**
     * Seconds to wait before each fetch. Non-numeric text falls back to 3, which gives a 3000 ms
     * delay.
     */
    private val retryInterval: Int = stringProvider.getLocalizedTextById(R.string.config_riastatus_retry_interval).toIntOrNull() ?: 3

    private val statusEventSource = SingleLiveEvent<StatusEvent>()
    val statusEvent: LiveData<StatusEvent> = statusEventSource

    private val statusErrorSource = SingleLiveEvent<Unit>()
    val statusErrorEvent: LiveData<Unit> = statusErrorSource

    private var currentOrder: Order? = null

    /**
     * Maps the stored order again on every read. It stays null until a successful response
     * contains at least one order.
     */
    val orderDomain: RiaOrderDetailDomain?
        get() = currentOrder?.let {
            orderDetailMapper.map(it)
        }

    fun getOrderDetails(id: String) {
        val showProgress = false
        val showAuthError = true

        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                // The wait comes before the request, so even the first call is delayed by
                // retryInterval seconds.
                delay(retryInterval * 1000L)

                val baseResponse = repository.getOrder(id)

                val responseCode = baseResponse.responseCode
                if (responseCode != null) {
                    // Codes 200 to 399 count as success. The body is cast without a check, so a
                    // null or differently typed body throws and is handled in the catch block.
                    if (responseCode in 200..399) {
                        val getOrderListResponse = baseResponse.response!! as GetOrderListResponse
                        if (shouldRetryAgain()) {
                            retryCount--
                        }
                        // Only the first order is used, and an empty list leaves currentOrder
                        // null.
                        currentOrder = getOrderListResponse.orders.firstOrNull()
                        val status = currentOrder?.processedStatus
                        // valueOf throws IllegalArgumentException when no constant matches,
                        // including when the status is missing. The non-HTTP catch branch turns
                        // that into a status error.
                        val statusEnum: RiaProcessedStatus = RiaProcessedStatus.valueOf(status ?: "")
                        // True for either Success or Failed, so it marks a settled order rather
                        // than a successful one.
                        val statusOk = statusEnum == RiaProcessedStatus.Success || statusEnum == RiaProcessedStatus.Failed
                        val orderId = currentOrder?.riaOrderNo ?: ""
                        statusEventSource.value = StatusEvent(isStatusOk = statusOk, transactionId = orderId)
                        if (ErrorViewState(null, null).isError() && shouldRetryAgain()) {
                            retryCount--
                        }
                    } else if (ErrorViewState(baseResponse, null).isError()) {
                        if (shouldRetryAgain()) {
                            retryCount--
                        }
                        // 3143: order status not available yet
                        if (baseResponse.responseCode == 3143) {
                            statusEventSource.value = StatusEvent(false, null)
                        } else {
                            statusErrorSource.postValue(Unit)
                        }
                    }
                } else if (ErrorViewState(baseResponse, null).isError()) {
                    if (shouldRetryAgain()) {
                        retryCount--
                    }
                    if (baseResponse.responseCode == 3143) {
                        statusEventSource.value = StatusEvent(false, null)
                    } else {
                        statusErrorSource.postValue(Unit)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // 401 and 412 become security errors on errorLiveData, leaving retryCount and
                    // the status events untouched.
                    if ((t.code() == 401 || t.code() == 412) && showAuthError) {
                        errorLiveData.value =
                            BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    } else {
                        val response: BaseResponse<*>? = t.toBaseResponse()
                        if (response != null) {
                            // Responses that need confirmation skip the retry bookkeeping.
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else if (ErrorViewState(response, t).isError()) {
                                if (shouldRetryAgain()) {
                                    retryCount--
                                }
                                if (response.responseCode == 3143) {
                                    statusEventSource.value = StatusEvent(false, null)
                                } else {
                                    statusErrorSource.postValue(Unit)
                                }
                            }
                        } else if (ErrorViewState(null, t).isError()) {
                            if (shouldRetryAgain()) {
                                retryCount--
                            }
                            statusErrorSource.postValue(Unit)
                        }
                    }
                } else if (ErrorViewState(null, t).isError()) {
                    if (shouldRetryAgain()) {
                        retryCount--
                    }
                    statusErrorSource.postValue(Unit)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }

    }

    /**
     * With the default of 2, two attempts bring this to false.
     */
    fun shouldRetryAgain(): Boolean = retryCount > 0

    companion object
}
