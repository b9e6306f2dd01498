/*
 * Converts cardless accounts one to one into list models, with the available balance turned into
 * display text by the string provider.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.cardless.CardLessAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.util.StringProvider

class CardlessAccountToCardlessAccountModelMapper(
    private val stringProvider: StringProvider
) : Mapper<CardLessAccount, CardlessAccountModel> {

    override fun listMap(unmappedList: List<CardLessAccount>): List<CardlessAccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: CardLessAccount): CardlessAccountModel {
        // Arguments are positional, so their order must follow the model's constructor. The second
        // one is always null, and the balance and currency become one formatted text.
        return CardlessAccountModel(
            unmappedObject.number,
            null,
            unmappedObject.currency,
            stringProvider.getAvailableAmount(unmappedObject.availableBalance, unmappedObject.currency),
            unmappedObject.branch,
            unmappedObject.type,
            unmappedObject.description,
            unmappedObject.mediumIconUrl
        )
    }
}
