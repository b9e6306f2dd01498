package al.com.bkt.mobile.data.model.payment.mobilerecharge

/**
 * One past recharge of a subscription (a mobile number or a pay-TV contract).
 */
data class SubscriptionRecharge(
    val institutionId: String,
    val institutionType: String?,
    val subscriptionNumber: String,
    val mobileNumber: String?,
    val fullName: String?,
    val userProfileUrl: String?,
    val mobileOperatorLogo: String?,
    val rechargeAmount: Double?,
    val rechargeCurrency: String?,
    val rechargeDate: String?,
    val rechargeOfferFlag: Boolean?,
    val offerAmount: Double?
)
