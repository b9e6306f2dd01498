/*
 * Carries every contact to save into the customer's network in one request.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class SaveContactsRequest(
    val contactList: List<Contact>
)
