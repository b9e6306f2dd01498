/*
 * Requires a non-null id, unlike Event.id; comment may be null.
 */
package al.com.bkt.mobile.data.model.consent

data class EventDecisionRequest(
    val id: String,
    val comment: String?
)
