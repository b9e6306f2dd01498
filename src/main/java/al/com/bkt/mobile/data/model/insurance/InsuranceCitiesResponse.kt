/*
 * Holds the city names offered for insurance, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceCitiesResponse(
    val cities: List<String> = listOf()
)
