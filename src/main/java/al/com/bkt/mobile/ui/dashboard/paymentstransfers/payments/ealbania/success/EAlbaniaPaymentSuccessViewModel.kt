/*
 * Holds no state; it only fills the base success fragment's view-model type parameter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.success

import al.com.bkt.mobile.framework.BaseViewModel

class EAlbaniaPaymentSuccessViewModel : BaseViewModel()
