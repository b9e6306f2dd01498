package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state; the bill payment steps keep theirs in their own view models.
 */
class QrBillPaymentViewModel : BaseViewModel()
