package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * code is matched against a branch service's name, ignoring case.
 */
enum class BranchServices(val code: String) {
    CASH_DESK("CASH"),
    CUSTOMER_SERVICE("ACCOUNT"),
    LOAN_SERVICE("LOAN")
}
