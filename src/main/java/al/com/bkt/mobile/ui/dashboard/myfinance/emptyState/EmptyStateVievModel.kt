package al.com.bkt.mobile.ui.dashboard.myfinance.emptyState

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The empty state of my finance; it loads nothing.
 */
class EmptyStateVievModel : BaseViewModel()
