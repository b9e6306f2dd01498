package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * services are the queue services the branch offers; tickets are issued for one of their ids.
 */
data class BranchDetailResponse(
    val services: List<ServiceDetails>
)
