/*
 * Holds the list of Insurance records the server returns, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsurancesResponse(
    val insurances: List<Insurance> = listOf()
)
