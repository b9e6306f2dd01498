package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * View model of the activity hosting the current deposits screens; the screens keep their own state.
 */
class CurrentDepositsViewModel : BaseViewModel()
