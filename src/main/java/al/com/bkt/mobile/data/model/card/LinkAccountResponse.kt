/*
 * Holds a single non-null flag, linked, answering a link request.
 */
package al.com.bkt.mobile.data.model.card

data class LinkAccountResponse(
    val linked: Boolean
)
