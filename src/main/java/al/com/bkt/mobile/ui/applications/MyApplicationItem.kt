package al.com.bkt.mobile.ui.applications

/**
 * Row of the My Applications list; viewType picks the row layout in MyApplicationsAdapter.
 */
sealed class MyApplicationItem(val viewType: Int)
