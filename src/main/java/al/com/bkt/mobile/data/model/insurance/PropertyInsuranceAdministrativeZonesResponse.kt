/*
 * Holds the administrative city zone names for property insurance, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class PropertyInsuranceAdministrativeZonesResponse(
    val cityZones: List<String> = listOf()
)
