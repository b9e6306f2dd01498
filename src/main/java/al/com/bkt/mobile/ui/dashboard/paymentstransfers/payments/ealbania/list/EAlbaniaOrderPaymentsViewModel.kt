/*
 * Loads e-Albania payment orders for the current customer and exposes them to the view through
 * LiveData. checkSSNAndGetOrders is the entry point: it fetches the customer SSN once through
 * CustomsRepository, then starts two independent coroutines that ask EAlbaniaPaymentRepository for
 * unpaid (NEW) and paid (PAID) orders from the past year. Unpaid orders drive the list, count
 * text, total amount, empty, loading and error streams. Paid orders fill the history list and an
 * in-memory copy that searchOrder filters. Failures go through two Throwable handlers that route
 * to confirmation, approval, a dialog error or the list's error state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.addTimeToDate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EAlbaniaOrderPaymentsViewModel(
        private val paymentRepository: EAlbaniaPaymentRepository,
        private val orderMapper: EAlbaniaPaymentOrderToOrderModelMapper,
        private val customsRepository: CustomsRepository,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Stays empty until loadSsnAndOrders succeeds, and checkSSNAndGetOrders uses that emptiness to
     * decide whether the SSN request is needed.
     */
    var ssn = ""
        private set

    /**
     * Holds unpaid orders in the mapper's order; unlike the history list they are not sorted.
     */
    private val orderList = MutableLiveData<List<OrderModel>>()
    val orderListLiveData: LiveData<List<OrderModel>> = orderList

    private val loadingOrderList = MutableLiveData<Boolean>()
    val loadingOrderListLiveData: LiveData<Boolean> = loadingOrderList

    private val errorOrderList = MutableLiveData<ErrorViewState>()
    val errorOrderListLiveData: LiveData<ErrorViewState> = errorOrderList

    private val emptyOrderList = MutableLiveData<Boolean>()
    val emptyOrderListLiveData: LiveData<Boolean> = emptyOrderList

    /**
     * Unfiltered copy of the last paid-order result. searchOrder always filters from here, so each
     * new query starts from the full list rather than narrowing the previous result.
     */
    private val allOrders = ArrayList<OrderModel>()

    /**
     * Receives either the full paid list or the latest searchOrder result.
     */
    private val orderHistoryList = MutableLiveData<List<OrderModel>>()
    val orderHistoryListLiveData: LiveData<List<OrderModel>> = orderHistoryList

    private val emptyOrderHistoryList = MutableLiveData<Boolean>()
    val emptyOrderHistoryListLiveData: LiveData<Boolean> = emptyOrderHistoryList

    private val orderCountText = MutableLiveData<String>()
    val orderCountTextLiveData: LiveData<String> = orderCountText

    private val totalOrderAmount = MutableLiveData<Amount>()
    val totalOrderAmountLiveData: LiveData<Amount> = totalOrderAmount

    /**
     * Recomputed on every call, so each request's window starts one year (via addTimeToDate with
     * YEAR and -1) before the moment it is made, formatted without a time part.
     */
    private fun formatOneYearAgo(): String {
        val currentDate = Date()
        val oneYearAgoDate = currentDate.addTimeToDate(CalendarType.YEAR, -1)
        return oneYearAgoDate.formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format)
    }

    /**
     * Loads the paid orders (`Status = PAID`) starting one year ago
     */
    private fun loadOldOrders() {
        coroutineScope.launch {
            try {
                val response = paymentRepository.getOrders(ssn, Status.PAID.value, formatOneYearAgo())
                // Only the paid-orders path checks a returned response for confirmation or
                // approval before looking at its status code.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        // `until` excludes 400, so codes 200 through 399 count as success: for
                        // example, 399 is accepted and 400 goes to setErrorLiveData.
                        if (responseCode != null && responseCode.toInt() in 200 until 400) {
                            with(response.response!! as EAlbaniaPaymentOrdersResponse) {
                                // The history is shown newest id first; for example, ids 3, 7 and
                                // 5 become 7, 5, 3.
                                val paidOrders = orderMapper.listMap(paymentOrders).sortedByDescending { order -> order.id }
                                orderHistoryList.value = paidOrders
                                // The cache is cleared before refilling so that it matches exactly
                                // the latest successful result and never accumulates duplicates
                                // across reloads.
                                allOrders.clear()
                                allOrders.addAll(paidOrders)
                                emptyOrderHistoryList.value = paidOrders.isEmpty()
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // This path does not touch loadingOrderList, because the loader belongs to the
                // unpaid-orders request.
                throwable.handleResultWithStatusCode()
            }
        }
    }

    /**
     * Loads the unpaid orders (`Status = NEW`) starting one year ago
     */
    private fun loadOrders() {
        coroutineScope.launch {
            try {
                // Shows the loader and clears any stale error before the request, so a retry does
                // not keep showing the previous failure.
                loadingOrderList.value = true
                errorOrderList.value = ErrorViewState(null, null)
                val response = paymentRepository.getOrders(ssn, Status.NEW.value, formatOneYearAgo())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    with(response.response!! as EAlbaniaPaymentOrdersResponse) {
                        val unpaidOrders = orderMapper.listMap(paymentOrders)
                        orderList.value = unpaidOrders
                        // Count and total are only published for a non-empty list, so an empty
                        // result leaves their previous values in place. For example, amounts 100
                        // and 250.5 give a total of 350.5 in the first order's currency.
                        if (unpaidOrders.isNotEmpty()) {
                            orderCountText.value = stringProvider.getUnpaidOrderCount(unpaidOrders.size)
                            totalOrderAmount.value = Amount(
                                value = unpaidOrders.map { order -> order.amount.value }.sum(),
                                currency = unpaidOrders.first().amount.currency
                            )
                        }
                        // The empty flag is published for every successful response, including an
                        // empty one.
                        emptyOrderList.value = unpaidOrders.isEmpty()
                        loadingOrderList.value = false
                        errorOrderList.value = ErrorViewState(null, null)
                    }
                } else {
                    loadingOrderList.value = false
                    // A non-success response is passed along with no throwable so the view can
                    // build its error from the response.
                    errorOrderList.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                // The callback runs for every error except 401, 412 and confirmation; it hides the
                // loader and publishes the error state.
                throwable.handleResultWithErrorDialog { errorViewState ->
                    loadingOrderList.value = false
                    errorOrderList.value = errorViewState
                }
            }
        }
    }

    /**
     * Loads the customer ssn, then the unpaid (`Status = NEW`)
     * and the paid (`Status = PAID`) orders
     */
    private fun loadSsnAndOrders() {
        coroutineScope.launch {
            try {
                loadingOrderList.value = true
                errorOrderList.value = ErrorViewState(null, null)
                val response = customsRepository.getCustomerSSN()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Storing the SSN makes later checkSSNAndGetOrders calls skip this request.
                    ssn = (response.response!! as CustomerSSNResponse).ssn
                    // Each loader launches its own coroutine, so this one returns without waiting;
                    // each loader manages its own loading and error state.
                    loadOrders()
                    loadOldOrders()
                    // The loader and error are reset here only if isError() reports true for a
                    // state with neither a response nor a throwable.
                    if (ErrorViewState(null, null).isError()) {
                        loadingOrderList.value = false
                        errorOrderList.value = ErrorViewState(null, null)
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    loadingOrderList.value = false
                    errorOrderList.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                // Unlike loadOrders, this callback changes state only for error states that report
                // isError().
                throwable.handleResultWithErrorDialog { errorViewState ->
                    if (errorViewState.isError()) {
                        loadingOrderList.value = false
                        errorOrderList.value = errorViewState
                    }
                }
            }
        }
    }

    /**
     * Handles a failed request of the paid orders
     */
    private fun Throwable.handleResultWithStatusCode() {
        // Only HttpException carries a response body, so any other throwable yields null and falls
        // to the first branch.
        val errorResponse = (this as? HttpException)?.toBaseResponse()
        when {
            /**
             * Handle errors without a readable response
             */
            errorResponse == null -> handleError(this)

            /**
             * Handle required confirmation
             */
            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse

            /**
             * Handle required approval
             */
            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse

            /**
             * Handle others errors
             */
            else -> handleError(errorResponse)
        }
    }

    /**
     * Handles a failed request of the unpaid orders, 401 and 412 errors are shown as a dialog
     */
    private fun Throwable.handleResultWithErrorDialog(otherErrorsCallback: (ErrorViewState) -> Unit) {
        // 401 and 412 bypass otherErrorsCallback, so the list loader is reset directly by this
        // handler for those codes.
        when {
            // Errors shown as a dialog
            this is HttpException && (code() == 401 || code() == 412) -> {
                loadingOrderList.value = false
                // The shared errorLiveData receives the HTTP status message and code; for example,
                // a 412 produces errorCode 412.
                errorLiveData.value = BaseError(errorMessage = message(), errorCode = code())
            }
            else -> {
                // This handler does not check for approval. A non-HTTP throwable reaches the
                // callback with a null response and the throwable itself.
                val errorResponse = (this as? HttpException)?.toBaseResponse()
                if (errorResponse != null && checkForConfirmation(errorResponse)) {
                    // If needs confirmation
                    confirmationLiveData.value = errorResponse
                } else {
                    // Any other error
                    otherErrorsCallback(ErrorViewState(errorResponse, this))
                }
            }
        }
    }

    /**
     * If an SSN is already known, the SSN request is skipped and both order lists are reloaded
     * directly.
     */
    fun checkSSNAndGetOrders() {
        if (ssn.isEmpty()) {
            loadSsnAndOrders()
        } else {
            loadOrders()
            loadOldOrders()
        }
    }

    /**
     * Matching is case-insensitive over four fields of the cached paid orders. The result replaces
     * the history list but not allOrders, and emptyOrderHistoryList is not updated by a search.
     */
    fun searchOrder(query: String) {
        orderHistoryList.value = allOrders.filter {
            it.description.containsIgnoreCase(query)
                    || it.statusDescription.containsIgnoreCase(query)
                    || it.serviceName.containsIgnoreCase(query)
                    || it.externalId.containsIgnoreCase(query)
        }
    }
}
