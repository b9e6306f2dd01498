/*
 * Receives positions when the snapped item changes or an item is tapped.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)

    fun onItemClicked(position: Int)
}
