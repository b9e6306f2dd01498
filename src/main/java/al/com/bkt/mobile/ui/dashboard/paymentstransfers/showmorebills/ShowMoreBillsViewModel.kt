package al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state: the bills shown come in the screen's navigation argument.
 */
class ShowMoreBillsViewModel : BaseViewModel()
