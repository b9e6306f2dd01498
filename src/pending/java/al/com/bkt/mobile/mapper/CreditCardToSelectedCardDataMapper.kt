package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.uicomponents.maskMiddle

class CreditCardToSelectedCardDataMapper : Mapper {

    override fun listMap(unmappedList: List<*>) = unmappedList.map { map(it as CreditCard) }

    override fun map(o: Any?) = map(o as CreditCard)

    /**
     * The number goes out twice: masked through maskMiddle for display and raw as cardNumber.
     * since is always null. availableBalance reads availableLimit, and totalMinimumPaymentAmount
     * reads minimumPaymentAmount. Only the description gets an "" fallback.
     */
    fun map(unmappedObject: CreditCard) = SelectedCreditCardData(
        type = unmappedObject.type,
        ownerFullName = unmappedObject.cardHolderName,
        maskedCardName = unmappedObject.number.maskMiddle(),
        cardNumber = unmappedObject.number,
        since = null,
        availableBalance = unmappedObject.availableLimit,
        totalDebtAmount = unmappedObject.totalDebtAmount,
        remainingDebtAmount = unmappedObject.remainingDebtAmount,
        totalMinimumPaymentAmount = unmappedObject.minimumPaymentAmount,
        remainingMinimumPaymentAmount = unmappedObject.remainingMinimumPaymentAmount,
        currency = unmappedObject.limitCurrency,
        creditCardDefaultIconPath = unmappedObject.creditCardDefaultIconPath,
        smallImagePath = unmappedObject.cardSmallImagePath,
        largeImagePath = unmappedObject.cardBigImagePath,
        cardDescription = unmappedObject.description.orEmpty()
    )
}
