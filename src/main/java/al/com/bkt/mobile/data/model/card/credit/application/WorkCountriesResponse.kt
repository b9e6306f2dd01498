/*
 * Wraps a list of WorkCountry entries as one response value.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class WorkCountriesResponse(
    val countries: List<WorkCountry>
)
