/*
 * Empty view model that TransfersActivity obtains through Koin; it adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers

import al.com.bkt.mobile.framework.BaseViewModel

class TransfersViewModel : BaseViewModel()
