package al.com.bkt.mobile.data.model.prelogin

/**
 * A directions quantity: text for display (e.g. "12 mins") and value in base units (seconds or
 * metres).
 */
data class TextValueObject(
    val text: String?,
    val value: Int?
)
