package al.com.bkt.mobile.feature.transfers.ips.ui.address.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Tells the address list, open in another activity, that an address was registered or changed.
 */
class InstantPaymentRegisterSuccessViewModel(
    private val eventBus: EventBus
) : BaseViewModel() {

    fun notifyAddressSaved() {
        viewModelScope.launch { eventBus.invokeEvent(AppEvent.InstantPaymentAccountListRefreshEvent) }
    }
}
