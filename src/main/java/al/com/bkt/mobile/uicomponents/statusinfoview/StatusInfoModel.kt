/*
 * Pairs an order Status with a title and a text to show.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

data class StatusInfoModel(
    val type: Status,
    val title: String,
    val text: String
)
