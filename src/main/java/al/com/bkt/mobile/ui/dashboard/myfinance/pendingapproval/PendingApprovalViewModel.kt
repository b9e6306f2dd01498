package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The pending approval activity's own view model; its fragments load the approvals.
 */
class PendingApprovalViewModel : BaseViewModel()
