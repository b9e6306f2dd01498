/*
 * Describes one list entry; every field, including id, is a nullable String.
 */
package al.com.bkt.mobile.data.model.consent

data class Event(
    val id: String?,
    val type: String?,
    val productName: String?,
    val activity: String?,
    val date: String?,
    val status: String?,
    val icon: String?
)
