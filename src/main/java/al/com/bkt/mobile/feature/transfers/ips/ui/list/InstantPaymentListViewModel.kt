/*
 * Loads a customer's instant-payment address list for one identifier type and value, and exposes
 * it to the screen along with an error state, an empty-list flag and a loading flag.
 * getAddressList builds a request, calls the repository in a coroutine and routes the result to
 * confirmation, success, base error handling or a screen-level error. setEasyAddressList fills the
 * same list from an array the caller already has. A refresh event from the event bus is re-emitted
 * through accountListRefreshEvent.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentListViewModel(
    private val repository: IpsRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val eventBus: EventBus
) : BaseViewModel() {

    private val easyAddressListData = MutableLiveData<List<InstantPaymentAccount>>()
    val easyAddressListLiveData: LiveData<List<InstantPaymentAccount>> = easyAddressListData

    private val easyAddressListErrorData = MutableLiveData(ErrorViewState())
    val easyAddressListErrorLiveData: LiveData<ErrorViewState> = easyAddressListErrorData

    private val noAccountData = MutableLiveData(false)
    val noAccountLiveData: LiveData<Boolean> = noAccountData

    private val accountListRefreshTrigger = SingleLiveEvent<Unit>()
    val accountListRefreshEvent: LiveData<Unit> = accountListRefreshTrigger

    /**
     * Starts true. It is cleared on success and on screen-level errors, but not on the
     * confirmation or authorization paths.
     */
    val loadingState = ObservableBoolean(true)

    init {
        viewModelScope.launch {
            // Collects for the lifetime of viewModelScope. Only
            // InstantPaymentAccountListRefreshEvent is forwarded and every other event is ignored.
            eventBus.getEvent {
                when (it) {
                    is AppEvent.InstantPaymentAccountListRefreshEvent -> accountListRefreshTrigger.postValue(
                        Unit
                    )
                    else -> {}
                }
            }
        }
    }

    fun getAddressList(type:String, value:String, forceRefresh: Boolean = false){
        // The request runs only if no list is stored yet or forceRefresh is true. Once a list is
        // stored, including one from setEasyAddressList, plain calls do nothing.
        if (easyAddressListData.value == null || forceRefresh) {
            coroutineScope.launch {
                try {
                    loadingState.set(true)
                    // Clears any earlier error before the new attempt.
                    easyAddressListErrorData.value = ErrorViewState()

                    // Only "IBAN" fills iban and only "NATIONAL_ID" fills
                    // nationalRegistrationNumber. For example, type "NATIONAL_ID" with value "X"
                    // sends iban null and nationalRegistrationNumber "X". Any other type sends
                    // both as null but still passes the type as accountIdentifier.
                    val accValue = if (type == "IBAN"){
                        value
                    } else{
                        null
                    }

                    val ssnValue = if (type == "NATIONAL_ID"){
                        value
                    } else{
                        null
                    }

                    val easyAddressListRequest =
                        EasyAddressListRequest(
                            accountIdentifier = type,
                            isConfirmed = false,
                            iban = accValue,
                            nationalRegistrationNumber = ssnValue
                        )

                    val easyAddressListresponse =
                        repository.getEasyAddressList(easyAddressListRequest)
                    // A response that needs confirmation is handed to confirmationLiveData, and
                    // the rest of the handling is skipped.
                    if (checkForConfirmation(easyAddressListresponse)) {
                        confirmationLiveData.value = easyAddressListresponse
                        return@launch
                    }

                    val addressList: List<InstantPaymentAccount>

                    when (easyAddressListresponse.responseCode) {
                        in 200..399 -> {
                            // A success code with a null body throws here. The catch below then
                            // reports it as a non-HTTP error.
                            addressList = easyAddressListresponse.response!!
                            easyAddressListData.postValue(addressList)
                            // Set directly, while the list itself is posted, so observers may see
                            // this flag before the new list arrives.
                            noAccountData.value = addressList.isEmpty()
                            easyAddressListErrorData.value = ErrorViewState()
                            loadingState.set(false)
                        }
                        else -> {
                            // Other codes leave any earlier list in place and carry the response
                            // in the error state.
                            easyAddressListErrorData.value =
                                ErrorViewState(response = easyAddressListresponse)
                            loadingState.set(false)
                        }
                    }
                } catch (e: Throwable) {
                    // An HTTP 401 or 412 status goes to errorLiveData. Otherwise the error body is
                    // parsed: a 401 or 412 code in it goes to handleError, a confirmation goes to
                    // confirmationLiveData, and anything else becomes a screen error.
                    if (e is HttpException) {
                        // Authorization failures are reported to the base error handling
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                            return@launch
                        }
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (errorResponse.responseCode == 401 || errorResponse.responseCode == 412) {
                                handleError(errorResponse)
                            } else if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                easyAddressListErrorData.value = ErrorViewState(errorResponse, e)
                                loadingState.set(false)
                            }
                        } else {
                            // The error body could not be parsed, so only the exception is kept.
                            easyAddressListErrorData.value = ErrorViewState(null, e)
                            loadingState.set(false)
                        }
                    } else {
                        easyAddressListErrorData.value = ErrorViewState(null, e)
                        loadingState.set(false)
                    }
                }
            }
        }
    }

    fun getSSN(): String {
        // Returns an empty string when the customer information or any field on the path is null.
        return customerIdProvider.getCustomerInformation()?.personalInformation?.identityNumber
            ?: ""
    }

    fun setEasyAddressList(easyAddresses: Array<InstantPaymentAccount>) {
        // Both values are posted, so they reach observers later, while the loading flag clears at
        // once.
        easyAddressListData.postValue(easyAddresses.toList())
        noAccountData.postValue(easyAddresses.isEmpty())
        loadingState.set(false)
    }
}
