/*
 * Divider list row with top and bottom padding; passes 5 to ConsentListItem.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class DividerItem(id: String, val paddingTop: Int, val paddingBottom: Int) :
    ConsentListItem(id, 5)
