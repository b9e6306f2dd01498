/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter

import al.com.bkt.mobile.framework.BaseViewModel

class WithdrawalHistoryFilterViewModel : BaseViewModel()
