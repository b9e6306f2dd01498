/*
 * MyApplicationsAdapter calls this when the add-new row is tapped, passing its item.
 */
package al.com.bkt.mobile.ui.applications

interface OnNewApplicationListener {
    fun onNewApplicationClicked(item: MyApplicationAddNewItem)
}
