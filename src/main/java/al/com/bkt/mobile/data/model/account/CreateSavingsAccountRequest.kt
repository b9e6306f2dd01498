/*
 * Request data for a new savings account: its name, currency, optional statement settings and
 * icon, and the funding account's number, branch and amount.
 */
package al.com.bkt.mobile.data.model.account

data class CreateSavingsAccountRequest(
    val name: String,
    val currency: String,
    val statementOption: Boolean,
    val statementFrequency: String?,
    val statementPeriodStart: Int?,
    val statementEmail: String?,
    val iconName: String?,
    val fundAccountNumber: String,
    val fundAccountBranch: String,
    val amount: Double,
    val accountClass: String?
)
