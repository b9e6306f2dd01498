package al.com.bkt.mobile.data.model.mynetwork

/**
 * A phone contact saved to the customer's network; customerNumber is set when the contact is a
 * bank customer.
 */
data class Contact(
    val customerNumber: String?,
    val name: String,
    val phoneNumber: String,
    val needToSendInvitation: Boolean
)
