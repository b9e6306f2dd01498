package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

/**
 * Base class for the items of the consent list
 *
 * - [_id] consent id
 * - [type] view type of the item
 */
sealed class ConsentListItem(
  val _id: String,
  val type: Int
) {
  /**
   * The fragment branches on these values for readOnly and productName, so they must stay
   * distinct.
   */
  companion object {
    const val VIEW_TYPE_TITLE = 1
    const val VIEW_TYPE_ACTION_REQUIRED_GROUP = 2
    const val VIEW_TYPE_ACTION_NOT_REQUIRED_GROUP = 3
    const val VIEW_TYPE_EMPTY_STATE = 4
    const val VIEW_TYPE_DIVIDER = 5
    const val VIEW_TYPE_EMPTY_STATE_ALTERNATIVE = 6
  }
}
