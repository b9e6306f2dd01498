/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.framework.BaseViewModel

class CustomerInsightDetailViewModel : BaseViewModel()
