/*
 * A connector between nodes; empty draws it grey, otherwise orangey_red.
 */
package al.com.bkt.mobile.uicomponents.stepview

data class LineItem(val empty: Boolean) : Stage(VIEW_LINE)
