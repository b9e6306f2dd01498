package al.com.bkt.mobile.feature.transfers.ips.ui.address

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state of its own; it fills the address activity's view model type.
 */
class InstantPaymentAddressActivityViewModel : BaseViewModel()
