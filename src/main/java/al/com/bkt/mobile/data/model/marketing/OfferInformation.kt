/*
 * One ranked marketing offer: its name and the URL of its image.
 */
package al.com.bkt.mobile.data.model.marketing

data class OfferInformation(
    val name: String,
    val imageURL: String
)
