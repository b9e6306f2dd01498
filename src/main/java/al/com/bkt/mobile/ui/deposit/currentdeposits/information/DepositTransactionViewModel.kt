/*
 * View model with no state or behaviour beyond BaseViewModel.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.framework.BaseViewModel

class DepositTransactionViewModel : BaseViewModel()
