/*
 * Holds the cadastral zone names for property insurance, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class PropertyInsuranceCadastralZonesResponse(
    val cadastralZones: List<String> = listOf()
)
