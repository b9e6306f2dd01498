package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

class DebitCardToCardItemModelMapper : Mapper<Any?, Any?> {
    override fun listMap(unmappedList: List<*>): List<*> {
        return unmappedList.map {
            map(it as DebitCard)
        }
    }

    override fun map(unmappedObject: Any?): Any? {
        unmappedObject as DebitCard
        return map(unmappedObject)
    }

    fun map(unmappedObject: DebitCard): CardItem {
        // Debit cards get no limits, points or currency here, so those are fixed at 0.0 and "".
        // The type string feeds cardType, cardTypeCode and cardTypeDescription, with null becoming "".
        // isContactless, isBlocked and isPrimary are always false.
        return CardItem(
            cardNumber = unmappedObject.number.orEmpty(),
            holderName = unmappedObject.cardHolderName,
            validThru = unmappedObject.expiryDate,
            isContactless = false,
            isBlocked = false,
            cardType = CardType.byType(unmappedObject.type.orEmpty()),
            cardTypeCode = unmappedObject.type.orEmpty(),
            cardTypeDescription = unmappedObject.type.orEmpty(),
            bonusPoint = 0.0,
            isPrimary = false,
            limit = 0.0,
            availableLimit = 0.0,
            cashAdvanceLimit = 0.0,
            currency = "",
            smallImagePath = unmappedObject.smallIconPath,
            bigImagePath = unmappedObject.bigIconPath
        )
    }
}
