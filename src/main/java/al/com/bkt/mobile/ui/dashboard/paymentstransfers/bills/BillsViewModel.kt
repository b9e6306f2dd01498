/*
 * View model that adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.framework.BaseViewModel

class BillsViewModel : BaseViewModel()
