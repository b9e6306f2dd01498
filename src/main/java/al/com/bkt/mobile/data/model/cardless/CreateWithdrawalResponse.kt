package al.com.bkt.mobile.data.model.cardless

/**
 * otp is the code the customer types at the ATM.
 */
data class CreateWithdrawalResponse(
    val otp: String
)
