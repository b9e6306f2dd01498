/*
 * A list of countries; the list defaults to empty when it is not passed.
 */
package al.com.bkt.mobile.data.model.transfers

data class Countries(
    val countries: List<Country> = listOf()
)
