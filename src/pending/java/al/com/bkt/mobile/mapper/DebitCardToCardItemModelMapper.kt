package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

class DebitCardToCardItemModelMapper : Mapper {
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
        // The type string feeds cardType, cardName and cardDescription, with null becoming "".
        // blocked, pending and isFavorite are always false.
        return CardItem(
            cardNumber = unmappedObject.number.orEmpty(),
            cardOwner = unmappedObject.cardHolderName,
            expiry = unmappedObject.expiryDate,
            blocked = false,
            pending = false,
            cardType = CardType.byType(unmappedObject.type.orEmpty()),
            cardName = unmappedObject.type.orEmpty(),
            cardDescription = unmappedObject.type.orEmpty(),
            availablePoints = 0.0,
            isFavorite = false,
            limit = 0.0,
            availableLimit = 0.0,
            cashWithdrawalLimit = 0.0,
            currency = "",
            smallImagePath = unmappedObject.smallIconPath,
            largeImagePath = unmappedObject.bigIconPath
        )
    }
}
