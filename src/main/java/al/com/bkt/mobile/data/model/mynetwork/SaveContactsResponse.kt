/*
 * Tells whether the contacts were saved; inserted is false unless the response sets it.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class SaveContactsResponse(
    val inserted: Boolean = false
)
