/*
 * Tells other parts of the app that the money request list changed, by posting an update event on
 * the shared event bus.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MoneyRequestSettingsSuccessViewModel(
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Invoked as model() from the fragment's bind step.
     */
    operator fun invoke() {

        // The event is sent in a coroutine tied to this view model, so it is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {

            eventBus.invokeEvent(AppEvent.MoneyRequestListUpdate)
        }
    }
}
