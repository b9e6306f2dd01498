/*
 * Describes one branch location with address, coordinates and a distance value.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * externalId, imagePath and qmatic are nullable, so readers must handle their absence.
 */
data class Branch(
    val id: String,
    val externalId: String?,
    val code: String,
    val name: String,
    val branch: Boolean,
    val city: String,
    val town:String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Double,
    val type: String,
    val imagePath: String?,
    val qmatic:Boolean?

)
