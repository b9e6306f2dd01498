/*
 * Wraps a list of Event items, typed non-null though possibly empty.
 */
package al.com.bkt.mobile.data.model.consent

data class ConsentListResponse(
    val events: List<Event>
)
