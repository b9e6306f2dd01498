package al.com.bkt.mobile.data.model.profile.business

/**
 * State of the process log of an approved transaction, as the gateway names it.
 */
data class ProcessLogState(
    val state: String? = null
)
