/*
 * Builds SelectedCardModel entries from credit cards, showing the description and a masked number,
 * with balance and resource id left null. listMap repeats the construction inline instead of
 * calling the typed map, so any change must be made in both places.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel

class CreditCardToSelectedCardModelMapper : Mapper<Any?, Any?> {
    override fun listMap(unmappedList: List<*>): List<*> {
        return unmappedList.map {
            val data = it as CreditCard
            SelectedCardModel(
                cardName = data.description.orEmpty(),
                cardNumber = data.number.replaceRange(0, data.number.length - 4, "*** ").toString(),
                cardBalance = null,
                cardResId = null,
                cardImageUrl = data.cardSmallImagePath
            )
        }
    }

    override fun map(unmappedObject: Any?): Any? {
        unmappedObject as CreditCard
        return map(unmappedObject)
    }

    fun map(unmappedObject: CreditCard): SelectedCardModel {
        // Everything before the last four characters is replaced by "*** ", so "1234567890123456"
        // becomes "*** 3456". With fewer than four characters the end index is negative, and
        // replaceRange throws IndexOutOfBoundsException.
        return SelectedCardModel(
            cardName = unmappedObject.description.orEmpty(),
            cardNumber = unmappedObject.number.replaceRange(0,unmappedObject.number.length - 4, "*** ").toString(),
            cardBalance = null,
            cardResId = null,
            cardImageUrl = unmappedObject.cardSmallImagePath
        )
    }
}
