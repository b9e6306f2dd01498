/*
 * A step node; empty draws it grey, otherwise orangey_red.
 */
package al.com.bkt.mobile.uicomponents.stepview

data class CircleItem(val empty: Boolean) : Stage(VIEW_CIRCLE)
