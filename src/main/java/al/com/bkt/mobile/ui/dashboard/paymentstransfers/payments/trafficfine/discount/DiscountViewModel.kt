/*
 * Empty view model for the discount screen, adding nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount

import al.com.bkt.mobile.framework.BaseViewModel

class DiscountViewModel : BaseViewModel() {
}
