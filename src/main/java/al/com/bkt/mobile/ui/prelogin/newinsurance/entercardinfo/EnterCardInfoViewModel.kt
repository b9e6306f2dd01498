/*
 * Checks the card number and expiry validity flags and reports the outcome as a one-off UI event.
 * Each validate call launches a coroutine that emits exactly one event: ShowError for the first
 * failed check, or OpenThreeDDialog when both pass.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EnterCardInfoViewModel : BaseViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit suspends until
     * the active collectors receive it.
     */
    internal val uiEventFlow = MutableSharedFlow<EnterCardInfoUiEvent>()
    val uiEvent: SharedFlow<EnterCardInfoUiEvent> = uiEventFlow.asSharedFlow()

    fun validate(isCardNoValid: Boolean, isExpirationDateValid: Boolean): Job =
        viewModelScope.launch {
            when {
                // Card number is checked first, so if both checks fail only the card number error
                // is shown.
                !isCardNoValid -> uiEventFlow.emit(
                    EnterCardInfoUiEvent.ShowError(
                        error = ErrorModel("-1", "Card no is not valid")
                    )
                )

                !isExpirationDateValid -> uiEventFlow.emit(
                    EnterCardInfoUiEvent.ShowError(
                        error = ErrorModel("-1", "Card expire date is not valid")
                    )
                )

                else -> uiEventFlow.emit(
                    EnterCardInfoUiEvent.OpenThreeDDialog
                )
            }
        }
}
