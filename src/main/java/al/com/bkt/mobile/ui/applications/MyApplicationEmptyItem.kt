package al.com.bkt.mobile.ui.applications

/**
 * A section with no applications, with its message.
 */
data class MyApplicationEmptyItem(val message: String) : MyApplicationItem(1006)
