package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * Asks the customer receiverCustomerNumber (or the holder of phoneNumber) to pay amount into the
 * requester's account.
 */
data class SendMoneyRequest(
    val accountNumber: String,
    val customerNumber: String,
    val branch: String,
    val amount: Double,
    val currency: String,
    val details: String,
    val phoneNumber: String,
    val receiverCustomerNumber: String
)
