package al.com.bkt.mobile.data.model.card.credit.application

/**
 * Details of one credit card application. userInput is true while the application waits for the
 * customer's decision; applicationDate is yyyy-MM-dd.
 */
data class MyCreditCardApplicationDetailResponse(
    val caseId: String? = null,
    val cardName: String? = null,
    val caseStatus: String? = null,
    val statusMessage: String? = null,
    val requestedCardType: String? = null,
    val requestedLimit: Double? = null,
    val requestedCardCurrency: String? = null,
    val statementCycle: String? = null,
    val cardLimitInternetUsageRate: Double? = null,
    val applicationDate: String? = null,
    val creditCardDefaultIconPath: String? = null,
    val statusImagePath: String? = null,
    val userInput: Boolean? = null,
    val decisionMessage: String? = null
)
