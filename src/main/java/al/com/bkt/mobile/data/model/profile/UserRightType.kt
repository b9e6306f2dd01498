package al.com.bkt.mobile.data.model.profile

/**
 * The kinds of right a company user holds, one list each in UserRightsResponse.
 */
enum class UserRightType {
    MONETARY,
    NON_MONETARY,
    AUTHORIZER,
    CHECKER,
    MONITORING
}
