/*
 * Holds the state of the ATK payment summary screen and runs the payment. setReviewItem stores the
 * review item and a display model of its account in a shared state flow. executePayment reads the
 * request from that same state, calls the repository and sends the outcome down one route:
 * confirmation, approval, a one-off success event or error handling. The UI reads state and events
 * only through the read-only flows returned at the end.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import retrofit2.HttpException

class AtkPaymentSummaryViewModel(
    private val repository: AtkPaymentRepository,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider
) : BaseViewModel() {

    private val state = MutableStateFlow(AtkPaymentSummaryUiState())
    /**
     * No replay is set, so a success event emitted while nothing collects is dropped, not queued.
     */
    private val events = MutableSharedFlow<AtkPaymentSummaryUiEvent>()

    /**
     * The return value only says whether a call was launched: null means the state had no request,
     * and Unit does not mean the payment succeeded.
     */
    fun executePayment(dateConfirmation: Boolean? = null): Unit? {
        val paymentRequest = state.value.paymentRequest ?: return null

        coroutineScope.launch {
            try {
                progressLiveData.setValue(true)
                val response = repository.executePayment(
                    request = paymentRequest,
                    dateConfirmation = dateConfirmation
                )
                // Confirmation is checked before approval, and both before the status code, so
                // either one takes priority over success or error.
                if (response.checkForConfirmation()) {
                    confirmationLiveData.value = response
                    return@launch
                }

                if (response.checkForApproval()) {
                    approvalLiveData.value = response
                    return@launch
                }

                // The 3xx codes count as success too, so a 302 reaches the success branch.
                if (response.responseCode in 200..399) {
                    // The response body is cast without a check, so it must be an
                    // AtkPaymentResponse whenever the code is in range.
                    val paymentResponse = response.response!! as AtkPaymentResponse
                    viewModelScope.launch { events.emit(AtkPaymentSummaryUiEvent.PaymentSuccess(paymentResponse.referenceNumber)) }
                } else {
                    response.setErrorLiveData()
                }
            } catch (throwable: Throwable) {
                // HTTP failures go through the same confirmation and approval checks, because
                // those replies can arrive as error statuses.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        if (response.checkForConfirmation()) {
                            confirmationLiveData.value = response
                            return@launch
                        }
                        if (response.checkForApproval()) {
                            approvalLiveData.value = response
                            return@launch
                        }
                        response.handleError()
                    } else {
                        throwable.handleError()
                    }
                } else {
                    throwable.handleError()
                }
            } finally {
                // This runs on every path, including the early returns, so the progress indicator
                // is always cleared.
                progressLiveData.setValue(false)
            }
        }
        return Unit
    }

    fun setReviewItem(item: AtkPaymentReviewItem) {
        // The account model is rebuilt from each new item, and an item without an account leaves
        // it null.
        state.update { it.copy(item = item, selectedAccount = item.selectedAccount.toSelectedAccount()) }
    }

    /**
     * Missing account fields fall back to empty text or zero, so a partial account still renders.
     */
    private fun Account?.toSelectedAccount(): SelectedAccountModel? {
        return this?.let {
            SelectedAccountModel(
                accountName = it.description.orEmpty(),
                accountBalance = stringProvider.getAvailableBalance(it.availableBalance.orZero(), it.currency.orEmpty()),
                accountImageResId = drawableProvider.getTransferAccountIconRes(it.type.orEmpty()),
                accountImageUrl = IconPath(
                    smallIconUrl = it.smallIconUrl,
                    mediumIconUrl = it.mediumIconUrl,
                    bigIconUrl = it.bigIconUrl
                ).toAccountIcon()
            )
        }
    }

    fun getUiState(): StateFlow<AtkPaymentSummaryUiState> = state.asStateFlow()
    fun getUiEvent(): SharedFlow<AtkPaymentSummaryUiEvent> = events.asSharedFlow()
}
