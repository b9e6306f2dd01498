/*
 * A single shared stage that marks a completed step.
 */
package al.com.bkt.mobile.uicomponents.stepview

object CheckItem : Stage(VIEW_CHECK)
