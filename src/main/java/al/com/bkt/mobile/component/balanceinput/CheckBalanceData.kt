package al.com.bkt.mobile.component.balanceinput

/**
 * The account a balance check runs against; a null currency keeps the one set before.
 */
open class CheckBalanceData(
    val accountBranch: String,
    val accountNumber: String,
    val currency: String? = null
)
