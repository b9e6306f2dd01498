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
     * A null type falls back to "U" only when picking the icon, and the type field itself stays
     * null. A null availableBalance gives an empty accountAmount, not a formatted zero.
     */
    override fun map(unmappedObject: Account): AccountModel {
        return AccountModel(
            accountNumber = unmappedObject.number.orEmpty(),
            accountImageResource = drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: "U"),
            accountName = unmappedObject.description.orEmpty(),
            accountAmount = unmappedObject.availableBalance?.toDouble()?.let {
                stringProvider.getAvailableAmount(
                    it,
                    unmappedObject.currency.orEmpty()
                )
            }
                .orEmpty(),
            image = unmappedObject.mediumIconUrl,
            branch = unmappedObject.branch,
            type = unmappedObject.type
        )
    }

    /**
     * Keeps input order with one model per account, and an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<Account>): List<AccountModel> {
        val models = mutableListOf<AccountModel>()
        unmappedList.forEach { models.add(map(it)) }
        return models
    }
}
