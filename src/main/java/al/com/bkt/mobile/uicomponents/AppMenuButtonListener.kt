/*
 * Callback for a menu button tap, given the button's id, which may be null.
 */
package al.com.bkt.mobile.uicomponents

interface AppMenuButtonListener {
    fun onButtonSelected(id: String?)
}
