/*
 * Input for a rate query: card type, limit and currency are required; the other fields default,
 * and all can be reassigned.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class EffectiveInterestRateRequest(
    var productType: String = "CC",
    var cardType: String,
    var creditCardLimit: String,
    var cardCurrency: String,
    var customerSegment: String = "",
    var campaignCode: String = "DGCC",
)
