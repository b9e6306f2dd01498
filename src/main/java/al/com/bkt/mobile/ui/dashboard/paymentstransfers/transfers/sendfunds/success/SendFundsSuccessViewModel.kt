package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.success

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state; it only gives the success screen of a pension contribution a view model type.
 */
class SendFundsSuccessViewModel : BaseViewModel()
