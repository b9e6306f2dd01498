/*
 * Loads the user's cardless SMS withdrawals, cancels one, and exposes the results to a data-bound
 * screen through observable fields and LiveData. getWithdrawals fetches by a fixed transaction
 * type. It maps the active entries, and the optional non-active one, into display items and sets
 * the loading, existence and expired flags the layout reads. cancelWithdrawal sends a cancel
 * request and routes the reply to the confirmation, approval or error LiveData, or to a one-shot
 * cancel event. Both run in coroutineScope, and toggleWithdrawals only flips list visibility.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.CancelWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CancelWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawalResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmsWithdrawalViewModel(
    private val repository: CardlessRepository,
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    companion object{
        /**
         * Sent as the transaction type in both the list request and every cancel request.
         */
        const val TRANSACTION_TYPE_DEFAULT_VALUE = "CARDLESS_TRANSACTIONS"
    }

    val totalAmountOfWithdrawals = ObservableField<String>()
    val showWithdrawals = ObservableField(false)
    /**
     * Starts true so the screen shows loading before the first result. getWithdrawals resets it on
     * success and on ordinary errors, but not on the 401/412 path or the confirmation path.
     */
    val withdrawalsLoadingState = ObservableField(true)
    val expiredWithdrawalsExist = ObservableField(false)
    val withdrawalsExists = ObservableField(false)


    private val withdrawalsData: MutableLiveData<SmsWithdrawalResponse> = MutableLiveData()
    val withdrawalsLiveData: LiveData<SmsWithdrawalResponse> = withdrawalsData

    private val activeWithdrawalsData = MutableLiveData<List<SmsWithdrawalItem>>()
    val activeWithdrawals: LiveData<List<SmsWithdrawalItem>>
        get() = activeWithdrawalsData

    /**
     * Holds at most one item, and is null when the response has no non-active withdrawal.
     */
    private val nonActiveWithdrawalData = MutableLiveData<SmsWithdrawalItem?>()
    val nonActiveWithdrawals: LiveData<SmsWithdrawalItem?>
        get() = nonActiveWithdrawalData

    private val withdrawalsErrorData = MutableLiveData<ErrorViewState>()
    val withdrawalsErrorViewState: LiveData<ErrorViewState>
        get() = withdrawalsErrorData

    private val errorCheckBalanceData = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> = errorCheckBalanceData

    /**
     * Carries the canceled flag from a successful cancel reply, kept apart from the list data.
     */
    private val cancelWithdrawalSignal = SingleLiveEvent<Boolean>()
    val cancelWithdrawalEvent: LiveData<Boolean>
        get() = cancelWithdrawalSignal

    init {
        // Set to empty so bound text shows nothing instead of null; nothing else in this class
        // updates it.
        totalAmountOfWithdrawals.set("")
    }


    fun cancelWithdrawal(transactionId: String) {
        coroutineScope.launch {
            // Turned back off in the finally block, whichever branch runs or exception is thrown.
            progressLiveData.value = true
            try {
                val response = repository.cancelWithdrawal(
                    CancelWithdrawRequest(
                        TRANSACTION_TYPE_DEFAULT_VALUE,
                        transactionId
                    )
                )

                // Confirmation and approval are checked before the status code, so a reply needing
                // either is routed there even with a code of 200.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null code falls outside the range and goes to setErrorLiveData; for
                    // example 250 counts as success and 400 as an error.
                    response.responseCode?.toInt() in 200..399 -> {
                        val cancelWithdrawResponse = response.response as CancelWithdrawResponse
                        cancelWithdrawalSignal.postValue(cancelWithdrawResponse.canceled)
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // The HTTP error body is turned back into a response so confirmation or approval
                // can still be requested on a failing status; if that conversion yields null, the
                // exception itself is handled.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    response?.let {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                            }
                            checkForApproval(it) -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getWithdrawals() {
        coroutineScope.launch {
            try {
                withdrawalsLoadingState.set(true)
                // Clears any earlier error before the request so the error view hides while
                // reloading.
                withdrawalsErrorData.value = ErrorViewState(null, null)
                val response = repository.getWithdrawals(TRANSACTION_TYPE_DEFAULT_VALUE)
                if (response.responseCode?.toInt() in 200..399) {
                    val smsWithdrawalResponse = response.response as SmsWithdrawalResponse
                    withdrawalsLoadingState.set(false)
                    withdrawalsData.value = smsWithdrawalResponse
                    // Both flags follow whether the active list is non-empty, but only
                    // showWithdrawals is later flipped by toggleWithdrawals.
                    showWithdrawals.set(smsWithdrawalResponse.activeWithdrawals.isNotEmpty())
                    withdrawalsExists.set(smsWithdrawalResponse.activeWithdrawals.isNotEmpty())
                    expiredWithdrawalsExist.set(smsWithdrawalResponse.nonActiveWithdrawal != null)
                    // Active entries are mapped with isAvailable true, while the non-active entry
                    // below uses false.
                    activeWithdrawalsData.value =
                        smsWithdrawalResponse.activeWithdrawals.map { activeWithdrawal ->
                            activeWithdrawal.mapToWithdrawalItem(
                                isAvailable = true,
                                drawableProvider = drawableProvider,
                                stringProvider = stringProvider
                            )
                        }
                    nonActiveWithdrawalData.value =
                        smsWithdrawalResponse.nonActiveWithdrawal?.mapToWithdrawalItem(
                            isAvailable = false,
                            drawableProvider = drawableProvider,
                            stringProvider = stringProvider
                        )
                    withdrawalsErrorData.value = ErrorViewState(null, null)
                } else {
                    // A non-success code is kept in the error state with no throwable, and the
                    // flags are cleared; the previously posted item lists are left as they were.
                    withdrawalsErrorData.value = ErrorViewState(response, null)
                    withdrawalsLoadingState.set(false)
                    withdrawalsExists.set(false)
                    expiredWithdrawalsExist.set(false)
                }
            } catch (t: Throwable) {
                // 401 and 412 go to the shared errorLiveData instead of this list's error view,
                // and the loading flag is left unchanged.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                } else {
                    // For non-HTTP failures the response is null, so the error view state carries
                    // only the throwable.
                    val response = if (t is HttpException) t.toBaseResponse() else null
                    if (response != null && checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else {
                        withdrawalsErrorData.value = ErrorViewState(response, t)
                        withdrawalsLoadingState.set(false)
                        withdrawalsExists.set(false)
                        expiredWithdrawalsExist.set(false)
                    }
                }
            }
        }
    }

    /**
     * A null value counts as not shown, so the first toggle sets it to true.
     */
    fun toggleWithdrawals() {
        if (showWithdrawals.get() == true) {
            showWithdrawals.set(false)
        } else {
            showWithdrawals.set(true)
        }
    }
}
