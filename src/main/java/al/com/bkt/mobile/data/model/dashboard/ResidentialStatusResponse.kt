/*
 * Holds the residential status choices the server returns, empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class ResidentialStatusResponse(
    val residentialStatuses: List<LoanFieldData> = listOf()
)
