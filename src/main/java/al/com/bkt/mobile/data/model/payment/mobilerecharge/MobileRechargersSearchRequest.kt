package al.com.bkt.mobile.data.model.payment.mobilerecharge

/**
 * type is the institution type (see RechargeEnums); null searches mobile recharges.
 */
data class MobileRechargersSearchRequest(
    val searchOptions: MobileRechargeSearchFilter,
    val type: String? = null
)
