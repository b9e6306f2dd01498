/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.success

import al.com.bkt.mobile.framework.BaseViewModel

class QrBillSuccessViewModel : BaseViewModel()
