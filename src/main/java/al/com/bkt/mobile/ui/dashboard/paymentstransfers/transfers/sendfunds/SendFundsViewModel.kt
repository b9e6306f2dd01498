/*
 * Gives SendFundsActivity its view model type and adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

import al.com.bkt.mobile.framework.BaseViewModel

class SendFundsViewModel : BaseViewModel() {
}
