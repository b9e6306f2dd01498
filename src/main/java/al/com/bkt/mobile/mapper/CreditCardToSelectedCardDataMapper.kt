package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.uicomponents.maskMiddle

class CreditCardToSelectedCardDataMapper : Mapper<Any?, Any?> {

    override fun listMap(unmappedList: List<*>) = unmappedList.map { map(it as CreditCard) }

    override fun map(unmappedObject: Any?) = map(unmappedObject as CreditCard)

    /**
     * The number goes out twice: masked through maskMiddle for display and raw as fullCardNumber.
     * customInfo is always null. remainingLimit reads availableLimit, and minimumAmount
     * reads minimumPaymentAmount. Only the description gets an "" fallback.
     */
    fun map(unmappedObject: CreditCard) = SelectedCreditCardData(
        cardName = unmappedObject.type,
        cardHolder = unmappedObject.cardHolderName,
        cardNumber = unmappedObject.number.maskMiddle(),
        fullCardNumber = unmappedObject.number,
        customInfo = null,
        remainingLimit = unmappedObject.availableLimit,
        totalDebit = unmappedObject.totalDebtAmount,
        remainingTotalDebit = unmappedObject.remainingDebtAmount,
        minimumAmount = unmappedObject.minimumPaymentAmount,
        remainingMinimumAmount = unmappedObject.remainingMinimumPaymentAmount,
        limitCurrency = unmappedObject.limitCurrency,
        creditCardDefaultIconPath = unmappedObject.creditCardDefaultIconPath,
        cardSmallImagePath = unmappedObject.cardSmallImagePath,
        cardBigImagePath = unmappedObject.cardBigImagePath,
        description = unmappedObject.description.orEmpty()
    )
}
