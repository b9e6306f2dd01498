/*
 * A screen implements this to learn which action button was clicked.
 */
package al.com.bkt.mobile.framework.success

interface ActionButtonListener {
    fun onActionButtonClicked(actionButton: ActionButton)
}
