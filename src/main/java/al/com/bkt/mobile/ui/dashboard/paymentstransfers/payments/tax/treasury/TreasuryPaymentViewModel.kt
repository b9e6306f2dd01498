/*
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.framework.BaseViewModel

class TreasuryPaymentViewModel : BaseViewModel() {
}
