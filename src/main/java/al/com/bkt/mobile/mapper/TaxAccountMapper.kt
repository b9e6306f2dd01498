/*
 * Converts tax accounts into AccountModel entries for the account picker. DrawableProvider
 * supplies the icon and StringProvider supplies the available-balance text. Both are exposed as
 * public properties. The mapper keeps no state of its own between calls.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

class TaxAccountMapper(
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider
) : Mapper<TaxAccount, AccountModel> {

    /**
     * The output keeps the input's order and size, so an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<TaxAccount>): List<AccountModel> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * The account keeps its number and branch. The icon follows the account type, and a null
     * description shows as empty text.
     */
    override fun map(unmappedObject: TaxAccount) = AccountModel(
        number = unmappedObject.number,
        icon = drawableProvider.getTransferAccountIconRes(unmappedObject.type),
        description = unmappedObject.description.orEmpty(),
        availableBalance = stringProvider.getAvailableAmount(
            unmappedObject.availableBalance,
            unmappedObject.currency
        ),
        branch = unmappedObject.branch
    )
}
