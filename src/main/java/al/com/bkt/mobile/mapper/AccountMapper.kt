/*
 * Converts account data into account-picker models. It picks an icon by account type and formats
 * the available balance with the account's currency. listMap applies map to each account in turn.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

class AccountMapper(
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider
) : Mapper<Account, AccountModel> {
    /**
     * A null type falls back to "U" when picking the icon. A null availableBalance gives an empty accountAmount, not a formatted zero.
     */
    override fun map(unmappedObject: Account): AccountModel {
        // iconUrl and branch are copied with no default, so they keep any null from the account.
        return AccountModel(
            number = unmappedObject.number.orEmpty(),
            icon = drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: "U"),
            description = unmappedObject.description.orEmpty(),
            availableBalance = unmappedObject.availableBalance?.toDouble()?.let {
                // The balance is converted to Double before formatting, and a null currency is
                // passed on as an empty string.
                stringProvider.getAvailableAmount(
                    it,
                    unmappedObject.currency.orEmpty()
                )
            }
                .orEmpty(),
            iconUrl = unmappedObject.mediumIconUrl,
            branch = unmappedObject.branch
        )
    }

    override fun listMap(unmappedList: List<Account>): List<AccountModel> {
        // Produces one model per input account, in the same order; an empty input gives an empty
        // list.
        val models = mutableListOf<AccountModel>()
        unmappedList.forEach { models.add(map(it)) }
        return models
    }
}
