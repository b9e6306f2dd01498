package al.com.bkt.threedpay.domain.model

/**
 * The 3-D Secure result fields of a failed authentication ("-1" when the page itself failed).
 */
data class ErrorModel(
    val mdStatus: String,
    val mdErrorMsg: String?,
)
