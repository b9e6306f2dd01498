package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

class CreditCardToCardItemModelMapper : Mapper<Any?, Any?> {

    override fun listMap(unmappedList: List<*>) = unmappedList.map { map(it as CreditCard) }

    /**
     * Throws on null or a non-CreditCard value.
     */
    override fun map(unmappedObject: Any?) = map(unmappedObject as CreditCard)

    /**
     * isBlocked is true for every status other than "A", null included. isContactless is never set here.
     * cardType is resolved through CardType.byType, while cardTypeCode keeps the raw type string.
     * Missing bonus points show as 0.0.
     */
    fun map(unmappedObject: CreditCard) = CardItem(
        cardNumber = unmappedObject.number.orEmpty(),
        holderName = unmappedObject.cardHolderName.orEmpty(),
        validThru = unmappedObject.cardExpiryDate.orEmpty(),
        isContactless = false,
        isBlocked = !unmappedObject.statusCode.equals("A"),
        cardType = CardType.byType(unmappedObject.type),
        cardTypeCode = unmappedObject.type,
        cardTypeDescription = unmappedObject.description.orEmpty(),
        bonusPoint = unmappedObject.bonusPoints ?: 0.0,
        limit = unmappedObject.limit,
        availableLimit = unmappedObject.availableLimit,
        cashAdvanceLimit = unmappedObject.cashWithdrawalLimit,
        currency = unmappedObject.limitCurrency,
        smallImagePath = unmappedObject.cardSmallImagePath,
        bigImagePath = unmappedObject.cardBigImagePath,
        remainingDebtAmount = unmappedObject.remainingDebtAmount,
        minimumAmount = unmappedObject.remainingMinimumPaymentAmount,
        blockInfoText = unmappedObject.statusCodeExplanation
    )
}
