package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The salary account the overdraft is granted on.
 */
data class OverdraftSalaryCustomerResponse(
    val accountNumber: String? = null,
    val accountCurrency: String? = null,
    val accountBalance: Double? = null
)
