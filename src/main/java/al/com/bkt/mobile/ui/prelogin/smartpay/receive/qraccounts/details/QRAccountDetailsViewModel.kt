package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel

class QRAccountDetailsViewModel : BaseViewModel() {

    /**
     * Set from the activity's extra before any button reads it.
     */
    lateinit var qrAccount: QrAccountModel
}
