package al.com.bkt.mobile.data.model.notifications

/**
 * A message to the customer, in Albanian and English; description is the text in the language it
 * was sent in. date is yyyy-MM-dd'T'HH:mm:ss.
 */
data class Notification(
    val id: String?,
    val titleAlbanian: String?,
    val titleEnglish: String?,
    val descriptionAlbanian: String?,
    val descriptionEnglish: String?,
    val description: String?,
    val date: String
)
