/*
 * One route leg: its duration and distance, each a nullable TextValueObject.
 */
package al.com.bkt.mobile.data.model.prelogin

data class DirectionsLeg(
    val duration: TextValueObject?,
    val distance: TextValueObject?
)
