/*
 * Loads customer insights and builds one list: invitation items first, then money requests sorted
 * newest first. The list is stored in adapterMap[1] and posted to insightsAdapterLiveData.
 * insightsCounter is kept in step with previousInsights, so this list adds at most one to the
 * counter. Errors replace the list with a single TransactionItemErrorView. A 401 or 412 with
 * showError is reported as a security BaseError, and a parsed error accepted by
 * checkForConfirmation goes to confirmationLiveData. When doProgress is set, progress is toggled
 * around the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToInvitationItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView

import retrofit2.HttpException

internal suspend fun OverviewViewModel.getCustomerInsights(doProgress: Boolean,
                                                        showError: Boolean,
                                                        reloadFlag: Boolean,
                                                        listFlag: Boolean) {
    // Replaces the insights with one error row and, if insights were counted before, takes that
    // count back so the counter does not include a list that now shows only an error.
    fun showErrorView(errorViewState: ErrorViewState) {
        adapterMap[1] = arrayListOf(TransactionItemErrorView(errorViewState))
        insightsAdapterLiveData.postValue(adapterMap[1])
        if (previousInsights) {
            previousInsights = false
            insightsCounter -= 1
            insightsCounterLiveData.value = insightsCounter
        }
        // The error path passes reloadFlag here, while the success path passes listFlag.
        itemOffsetContainerEnd(reloadFlag)
    }
    try {
        if (doProgress)
            progressLiveData.value = true
        isEditable()
        val apiCall = overviewRepository.getCustomerInsights()
        // A null response code is not in the range, so it goes to the error view.
        if (apiCall.responseCode?.toInt() in 200..399) {
            (apiCall.response as CustomerInsightsResponse).let { insightsResponse ->
                val list = arrayListOf<Any>()
                insightsResponse.invitations?.let { invitations ->
                    list.addAll(invitations.map { it.mapToInvitationItem(stringProvider) })
                }
                insightsResponse.moneyRequestList?.let {requests->
                    list.addAll(requests.sortedByDescending {movement-> movement.registrationDate }.map { it.mapToTransactionItem() })
                }
                adapterMap[1] = list
                // Example: with the counter at 2, previousInsights false and three items, the
                // counter becomes 3 and the flag is set; a later empty load sets it back to 2.
                if (list.isNotEmpty() && !previousInsights) {
                    previousInsights = true
                    insightsCounter += 1
                    insightsCounterLiveData.value = insightsCounter
                }
                if (list.isEmpty() && previousInsights) {
                    previousInsights = false
                    insightsCounter -= 1
                    insightsCounterLiveData.value = insightsCounter
                }
                // The list goes out with postValue while the counter is set with value, so
                // observers can see the counter change before the list update arrives.
                insightsAdapterLiveData.postValue(adapterMap[1])
                itemOffsetContainerEnd(listFlag)
                ErrorViewState(null, null).run {
                    if (isError())
                        showErrorView(this)
                }
            }
        } else
            ErrorViewState(apiCall, null).run {
                if (isError())
                    showErrorView(this)
            }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // 401 and 412 are reported as authorization errors
            if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
                errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                return
            }
            val apiCallResult = throwable.toBaseResponse()
            if (apiCallResult != null) {
                if (checkForConfirmation(apiCallResult)) {
                    confirmationLiveData.value = apiCallResult
                    return
                }
                ErrorViewState(apiCallResult, throwable).run {
                    if (isError())
                        showErrorView(this)
                }

            } else
                ErrorViewState(null, throwable).run {
                    if (isError())
                        showErrorView(this)
                }
        } else
            ErrorViewState(null, throwable).run {
                if (isError())
                    showErrorView(this)
            }
    } finally {
        if (doProgress)
            progressLiveData.value = false
    }
}
