package al.com.bkt.mobile.ui.applications

/**
 * The card that starts a new application of its section.
 */
data class MyApplicationAddNewItem(val title: String, val applicationType: ApplicationType) : MyApplicationItem(1003)
