/*
 * Carries trade and contract flags plus user, counterpart and account identifiers in one immutable
 * value.
 */
package al.com.bkt.mobile.data.model.investment

data class GetInvestmentUserResponse(
    val tradeEnabled: Boolean,
    val contractSigned: Boolean,
    val userId: String,
    val counterpartId: String,
    val accountNumber: String,
    val rememberRedirect: Boolean,
)
