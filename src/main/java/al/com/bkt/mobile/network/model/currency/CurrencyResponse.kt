package al.com.bkt.mobile.network.model.currency

/**
 * Network shape of the currency list; every field may be missing from the payload.
 */
data class CurrencyResponse(
    val currencies: List<Currency>?
)
