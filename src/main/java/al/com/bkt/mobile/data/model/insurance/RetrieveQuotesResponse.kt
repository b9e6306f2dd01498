/*
 * Holds the insurers' offers for the entered parameters, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class RetrieveQuotesResponse(
    val quotes: List<Quote> = listOf()
)
