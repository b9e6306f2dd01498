/*
 * Deletes an instant payment address through IpsRepository and routes the reply to the right
 * LiveData. A reply can ask for a confirmation step, ask for an approval step, succeed or fail,
 * and the error body of an HTTP failure is checked for the same confirmation and approval cases.
 * The progress flag is set before the call and cleared in finally, whatever the outcome. On
 * success it posts true to the one-shot deleteEvent that the detail screen observes, and it sends
 * a list refresh event on the event bus.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list.detail

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentAccountDetailViewModel(
    private val ipsRepository: IpsRepository,
    private val stringProvider: StringProvider,
    private val eventBus: EventBus
) : BaseViewModel() {
    /**
     * Only true is ever posted here, and a SingleLiveEvent is meant to deliver each value once, so
     * the screen pops a single time per delete.
     */
    private val deleteLiveEvent = SingleLiveEvent<Boolean>()
    val deleteEvent: LiveData<Boolean> = deleteLiveEvent

    fun closeAccount(refCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = ipsRepository.deleteAddress(refCode)
                // Confirmation is checked first, then approval, and only then the status code, so
                // a reply that needs another step is never treated as a finished delete.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // The code is a string. For example, "204" falls in 200..399 and counts as
                    // success, while "404" goes to setErrorLiveData. A null code gives null, which
                    // is not in the range, so it is handled as an error.
                    if (response.responseCode?.toInt() in 200..<400) {
                        val result: DeleteAddressResponse = response.response!!

                        deleteLiveEvent.postValue(true)

                        // This tells other screens to reload the address list, so the deleted
                        // address drops out of it.
                        viewModelScope.launch {
                            eventBus.invokeEvent(AppEvent.InstantPaymentAccountListRefreshEvent)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Only HttpException carries an error body to convert. Any other throwable, and an
                // HTTP error whose body cannot be read, goes straight to handleError.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse<Any>()
                    if (response != null) { // error body may still carry a confirmation or approval request
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Running in finally clears the spinner on every path, including thrown
                // exceptions.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns StringProvider's formatting of the balance and currency, so the screen itself does
     * not need StringProvider.
     */
    fun getAvailableAmount(availableBalance: Double, currency: String): String {
        return stringProvider.getAvailableAmount(availableBalance, currency)
    }
}
