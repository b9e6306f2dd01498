package al.com.bkt.mobile.data.model.mynetwork

/**
 * Asks which of these phone contacts are bank customers.
 */
data class MyNetworkBKTCustomerByPhoneNumberRequest(
    val phoneContacts: List<PhoneContactRequestModel>
)
