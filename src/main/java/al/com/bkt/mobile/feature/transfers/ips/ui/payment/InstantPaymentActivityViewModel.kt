package al.com.bkt.mobile.feature.transfers.ips.ui.payment

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state of its own; it fills the instant-payment activity's view model type.
 */
class InstantPaymentActivityViewModel : BaseViewModel()
