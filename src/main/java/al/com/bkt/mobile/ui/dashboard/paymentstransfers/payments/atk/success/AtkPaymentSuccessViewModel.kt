/*
 * Adds nothing to BaseViewModel and only fills the success fragment's view-model type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.success

import al.com.bkt.mobile.framework.BaseViewModel

class AtkPaymentSuccessViewModel : BaseViewModel()
