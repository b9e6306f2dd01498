/*
 * Keeps the bill list in a StateFlow that the fragment collects.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AtkPaymentBillsViewModel : BaseViewModel() {
    private val _uiState = MutableStateFlow(AtkPaymentBillsUiState())
    val uiState: StateFlow<AtkPaymentBillsUiState> get() = _uiState.asStateFlow()

    /**
     * Copies the current state with only the list replaced, so any other fields keep their values.
     */
    fun setBillList(list: List<AtkPaymentDetail>) {
        _uiState.update {
            it.copy(
                atkTaxList = list,
            )
        }
    }
}
