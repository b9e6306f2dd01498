package al.com.bkt.mobile.data.model.deposit

/**
 * referenceNumber is the contract of the new deposit.
 */
data class CreateDepositAccountResponse(
    val referenceNumber: String? = null
)
