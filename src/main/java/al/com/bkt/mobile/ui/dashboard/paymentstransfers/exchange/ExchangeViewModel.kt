/*
 * Holds no state or logic of its own; it only supplies the view model type for ExchangeActivity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange

import al.com.bkt.mobile.framework.BaseViewModel

class ExchangeViewModel : BaseViewModel()
