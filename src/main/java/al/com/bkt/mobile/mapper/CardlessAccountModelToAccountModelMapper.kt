/*
 * Converts cardless-dashboard accounts into the account picker's AccountModel, one at a time or as
 * a list, taking the icon resource from the injected drawable provider.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

/**
 * The icon follows the account type ("U" when none); a masked account shows no balance.
 */
class CardlessAccountModelToAccountModelMapper(
    private val drawableProvider: DrawableProvider
) : Mapper<CardlessAccountModel, AccountModel> {

    /**
     * Keeps the order and size of the input, and an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<CardlessAccountModel>): List<AccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: CardlessAccountModel): AccountModel {
        // The arguments are positional, so their order must match AccountModel's constructor. A
        // missing description or balance becomes "" rather than null.
        return AccountModel(
            unmappedObject.number,
            drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: "U"),
            unmappedObject.description.orEmpty(),
            unmappedObject.availableBalance.orEmpty(),
            unmappedObject.iconUrl,
            unmappedObject.branch
        )
    }
}
