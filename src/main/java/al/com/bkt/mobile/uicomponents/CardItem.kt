/*
 * Immutable holder for one payment card's display and account details. The optional amounts, image
 * paths and block text default to null, isPrimary defaults to false, and copyNumber and maskNumber
 * default to true.
 */
package al.com.bkt.mobile.uicomponents

data class CardItem(
    val cardNumber: String,
    val holderName: String,
    val validThru: String,
    val isContactless: Boolean,
    val isBlocked: Boolean,
    val cardType: CardType,
    val cardTypeCode: String,
    val cardTypeDescription: String,
    val bonusPoint: Double,
    val isPrimary: Boolean = false,
    val limit: Double,
    val availableLimit: Double? = null,
    val cashAdvanceLimit: Double? = null,
    val currency: String,
    val smallImagePath: String? = null,
    val bigImagePath: String? = null,
    val remainingDebtAmount: Double? = null,
    val minimumAmount: Double? = null,
    val blockInfoText: String? = null,
    val copyNumber: Boolean = true,
    val maskNumber: Boolean = true
)
