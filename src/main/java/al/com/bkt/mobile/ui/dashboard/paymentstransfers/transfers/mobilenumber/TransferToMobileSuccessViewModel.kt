package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state; it only gives the success screen of a transfer to a mobile number a view model type.
 */
class TransferToMobileSuccessViewModel : BaseViewModel()
