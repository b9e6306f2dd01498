package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

class CreditCardToCardItemModelMapper : Mapper {

    override fun listMap(unmappedList: List<*>) = unmappedList.map { map(it as CreditCard) }

    /**
     * Throws on null or a non-CreditCard value.
     */
    override fun map(o: Any?) = map(o as CreditCard)

    /**
     * pending is true for every status other than "A", null included. blocked is never set here.
     * cardType is resolved through CardType.byType, while cardName keeps the raw type string.
     * Missing bonus points show as 0.0.
     */
    fun map(unmappedObject: CreditCard) = CardItem(
        cardNumber = unmappedObject.number.orEmpty(),
        cardOwner = unmappedObject.cardHolderName.orEmpty(),
        expiry = unmappedObject.cardExpiryDate.orEmpty(),
        blocked = false,
        pending = !unmappedObject.statusCode.equals("A"),
        cardType = CardType.byType(unmappedObject.type),
        cardName = unmappedObject.type,
        cardDescription = unmappedObject.description.orEmpty(),
        availablePoints = unmappedObject.bonusPoints ?: 0.0,
        limit = unmappedObject.limit,
        availableLimit = unmappedObject.availableLimit,
        cashWithdrawalLimit = unmappedObject.cashWithdrawalLimit,
        currency = unmappedObject.limitCurrency,
        smallImagePath = unmappedObject.cardSmallImagePath,
        largeImagePath = unmappedObject.cardBigImagePath,
        remainingDebtAmount = unmappedObject.remainingDebtAmount,
        remainingMinimumPaymentAmount = unmappedObject.remainingMinimumPaymentAmount,
        statusCodeExplanation = unmappedObject.statusCodeExplanation
    )
}
