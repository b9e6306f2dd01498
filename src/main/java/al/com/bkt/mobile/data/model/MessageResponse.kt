package al.com.bkt.mobile.data.model

/**
 * Reply that carries only a message to show.
 */
data class MessageResponse(
    val message: String?
)
