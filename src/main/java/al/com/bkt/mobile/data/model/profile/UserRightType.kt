package al.com.bkt.mobile.data.model.profile

import al.com.bkt.localization.R

/**
 * The kinds of right a company user holds, one list each in UserRightsResponse; title names the
 * kind on its screen.
 */
enum class UserRightType(val title: Int) {
    MONETARY(R.string.monetary_rights),
    NON_MONETARY(R.string.non_monetary_rights),
    AUTHORIZER(R.string.authorizer_rights),
    CHECKER(R.string.checker_rights),
    MONITORING(R.string.monitoring_rights)
}
