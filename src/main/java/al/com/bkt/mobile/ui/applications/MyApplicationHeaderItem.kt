package al.com.bkt.mobile.ui.applications

/**
 * A section title of the list.
 */
data class MyApplicationHeaderItem(val title: String) : MyApplicationItem(1001)
