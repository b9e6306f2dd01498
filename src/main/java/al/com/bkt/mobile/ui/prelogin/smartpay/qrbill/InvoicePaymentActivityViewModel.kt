package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state; it only fills the view model type of the invoice payment activity.
 */
class InvoicePaymentActivityViewModel : BaseViewModel()
