/*
 * Empty view model that only supplies the success fragment's view-model type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.success

import al.com.bkt.mobile.framework.BaseViewModel

class PendingApprovalSuccessViewModel : BaseViewModel()
