package al.com.bkt.mobile.data.model.festive

/**
 * Whether a day is festive and, if so, how the overview greets it. greetingTemplate is
 * "SINGLE_LINE" or "MULTIPLE_LINE"; lottieName is an animation URL or the name of a bundled one.
 */
data class FestiveDateResponse(
    val festivity: Boolean = false,
    val festivityType: String? = null,
    val greetingTemplate: String? = null,
    val lottieName: String? = null,
    val title: String? = null,
    val description: String? = null
)
