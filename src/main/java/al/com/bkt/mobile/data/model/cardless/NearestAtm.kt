/*
 * An ATM near the user. Every field is nullable, so code that uses latitude, longitude or distance
 * must check for null first.
 */
package al.com.bkt.mobile.data.model.cardless

data class NearestAtm(
    val id: String?,
    val code: String?,
    val type: String?,
    val name: String?,
    val city: String?,
    val town: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?
)
