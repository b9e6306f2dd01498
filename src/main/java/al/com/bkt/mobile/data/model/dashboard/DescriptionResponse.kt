package al.com.bkt.mobile.data.model.dashboard

/**
 * The digital-loan general information text.
 */
data class DescriptionResponse(
    val content: String? = null
)
