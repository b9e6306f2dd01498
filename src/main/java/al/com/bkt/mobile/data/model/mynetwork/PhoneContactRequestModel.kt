/*
 * A phone contact's name and number, sent to ask whether it belongs to a bank customer.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class PhoneContactRequestModel(
    val name: String,
    val phoneNumber: String
)
