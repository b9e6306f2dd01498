package al.com.bkt.mobile.data.model.profile

/**
 * A company user's rights, one list per kind of right.
 */
data class UserRightsResponse(
    val monetaryProcesses: List<UserRight>?,
    val nonMonetaryProcesses: List<UserRight>?,
    val authorizerProcesses: List<UserRight>?,
    val checkerProcesses: List<UserRight>?,
    val watcherProcesses: List<UserRight>?
)
