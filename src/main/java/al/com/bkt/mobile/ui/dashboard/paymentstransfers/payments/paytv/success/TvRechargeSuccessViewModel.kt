/*
 * Adds nothing to BaseViewModel; the success screen reads its result from its navigation
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.success

import al.com.bkt.mobile.framework.BaseViewModel

class TvRechargeSuccessViewModel : BaseViewModel()
