/*
 * List of cities; it defaults to empty in the Kotlin constructor.
 */
package al.com.bkt.mobile.data.model.profile

data class CitiesResponse(
    val cities: List<City> = listOf()
)
