/*
 * Immutable holder for one credit card application's status; every field is a String except the
 * Boolean needDecision.
 */
package al.com.bkt.mobile.ui.applications.creditcard

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor fields.
 */
data class CreditCardApplicationStatusData(
    val caseId: String,
    val cardName: String,
    val caseStatus: String,
    val statusMessage: String,
    val cardType: String,
    val cardLimit: String,
    val cardCurrency: String,
    val statementPeriod: String,
    val internetLimitUsage: String,
    val date: String,
    val imageUrl: String,
    val statusImageUrl: String,
    val needDecision: Boolean,
    val decisionMessage: String
)
