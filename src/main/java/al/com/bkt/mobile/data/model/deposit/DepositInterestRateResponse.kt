package al.com.bkt.mobile.data.model.deposit

/**
 * interest is the yearly rate in percent; contractFileName names the deposit contract document.
 */
data class DepositInterestRateResponse(
    val interest: Double = 0.0,
    val contractFileName: String? = null
)
