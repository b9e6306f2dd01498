/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.framework.BaseViewModel

class NewTransferViewModel : BaseViewModel()
