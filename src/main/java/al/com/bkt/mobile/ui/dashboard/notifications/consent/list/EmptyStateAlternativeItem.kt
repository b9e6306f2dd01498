/*
 * Alternative empty-state list row that carries only an id; passes 6 to ConsentListItem.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class EmptyStateAlternativeItem(id: String) : ConsentListItem(id, 6)
