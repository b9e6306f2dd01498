package al.com.bkt.mobile.data.model.deposit

/**
 * Opens a deposit either for a product (productCode set) or until a maturity date (productCode
 * null). rolloverFlag is null when renewal does not apply.
 */
data class CreateDepositAccountRequest(
    val productCode: String?,
    val maturityDate: String?,
    val rolloverFlag: Boolean?,
    val rolloverType: String?,
    val amount: Double,
    val depositCurrency: String,
    val accountNumber: String?,
    val accountBranch: String?,
    val overdraftUsed: Boolean
)
