/*
 * Declares a view model with no members of its own for the giro success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.success

import al.com.bkt.mobile.framework.BaseViewModel

class GiroPaymentSuccessViewModel : BaseViewModel()
