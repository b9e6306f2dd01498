/*
 * Reacts only to invoice payment consent updates, posting null to
 * receiveInvoicePaymentConsentEvent as a signal; every other AppEvent is ignored.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.bktutil.model.AppEvent

class InvoicePaymentConsentObserver(
    private val profileSettingsViewModel: ProfileSettingsViewModel
) {
    fun onAppEvent(it: AppEvent) {
        when(it) {
            is AppEvent.InvoicePaymentConsentUpdateEvent -> {
                profileSettingsViewModel.receiveInvoicePaymentConsentEvent.postValue(null)
            }
            else -> Unit
        }
    }
}
