/*
 * Adds nothing to BaseViewModel; serves only as EAlbaniaPaymentActivity's view model type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania

import al.com.bkt.mobile.framework.BaseViewModel

class EAlbaniaPaymentViewModel : BaseViewModel()
