package al.com.bkt.mobile.data.model.base

/**
 * language is the display name and tag the ISO 639-1 code.
 */
data class Language(
    val language: String,
    val tag: String
)
