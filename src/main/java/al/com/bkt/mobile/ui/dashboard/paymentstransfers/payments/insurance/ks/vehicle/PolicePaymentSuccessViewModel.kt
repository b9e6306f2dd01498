/*
 * Adds nothing to BaseViewModel; it only fills the success fragment's type slot.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.framework.BaseViewModel

class PolicePaymentSuccessViewModel : BaseViewModel()
