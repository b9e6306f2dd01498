package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel

/**
 * The masked number is shown in place of the number and the hash is kept for the requests; a
 * masked account carries no balance.
 */
class CardlessMaskedAccountToCardlessAccountModelMapper : Mapper<CardLessMaskedAccount, CardlessAccountModel> {

    override fun listMap(unmappedList: List<CardLessMaskedAccount>): List<CardlessAccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: CardLessMaskedAccount): CardlessAccountModel {
        return CardlessAccountModel(
            unmappedObject.maskedNumber,
            unmappedObject.hashedNumber,
            unmappedObject.currency,
            null,
            unmappedObject.branch,
            unmappedObject.type,
            unmappedObject.description,
            unmappedObject.mediumIconUrl
        )
    }
}
