package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state of its own; it fills the money-request activity's view model type.
 */
class MoneyRequestViewModel : BaseViewModel()
