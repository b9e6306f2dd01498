/*
 * MyApplicationsAdapter calls this when an error row's try-again text is tapped.
 */
package al.com.bkt.mobile.ui.applications

interface OnErrorClickListener {
    fun onErrorClicked(item: MyApplicationErrorItem)
}
