package al.com.bkt.mobile.data.model.notifications

/**
 * A kind of notification the customer can switch on (status true) or off.
 */
data class Template(
    val oid: String,
    val status: Boolean,
    val descriptionAlbanian: String?,
    val descriptionEnglish: String?
)
