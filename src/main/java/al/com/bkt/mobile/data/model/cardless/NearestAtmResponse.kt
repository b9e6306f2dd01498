/*
 * ATMs near the user; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.cardless

data class NearestAtmResponse(
    val atms: List<NearestAtm> = listOf()
)
