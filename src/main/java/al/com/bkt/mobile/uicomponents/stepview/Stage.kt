/*
 * A closed set of step items, each with a viewType that picks its adapter layout.
 */
package al.com.bkt.mobile.uicomponents.stepview

sealed class Stage(val viewType: Int) {
    companion object {
        const val VIEW_CHECK = 0
        const val VIEW_CIRCLE = 1
        const val VIEW_LINE = 3
    }
}
