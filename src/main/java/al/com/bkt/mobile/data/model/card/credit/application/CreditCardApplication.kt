/*
 * Carries one credit card application as an immutable value with generated equals, hashCode and
 * copy.
 */
package al.com.bkt.mobile.data.model.card.credit.application

/**
 * Only oid is non-null, so readers must handle null in every other property; automaticPaymentRate
 * is text while requestedLimit and internetUsageRate are Double.
 */
data class CreditCardApplication(
    val oid: String,
    val caseId: String?,
    val firstName: String?,
    val lastName: String?,
    val cardType: String?,
    val mainSupplementary: String?,
    val requestedLimit: Double?,
    val cardCurrency: String?,
    val internetUsageRate: Double?,
    val automaticPaymentRate: String?,
    val primaryAccountNumber: String?,
    val statementCurrency: String?,
    val statementCycle: String?,
    val statementCycleDescription: String?,
    val pinDelivery: String?,
    val applicationDate: String?,
    val channel: String?,
    val caseStatus: String?,
    val statusMessage: String?,
    val creditCardDefaultIconPath: String?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?,
    val cardName: String?
)
