/*
 * Holds a card's minimum and remaining amounts with a currency string.
 */
package al.com.bkt.mobile.ui.card.credit.model

data class CardDebt(
    val minAmount: Double,
    val remainingAmount: Double,
    val currency: String
) {
}
