/*
 * Converts credit card accounts one to one into account picker models.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

class CreditCardAccountMapper(
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider
) : Mapper<CreditCardAccount, AccountModel> {

    override fun listMap(unmappedList: List<CreditCardAccount>): List<AccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: CreditCardAccount): AccountModel {
        // Every account gets the transfer icon looked up with the key U, whatever its type. The
        // string provider merges the available balance and currency into one text, and the
        // arguments are positional, in constructor order.
        return AccountModel(
            unmappedObject.number,
            drawableProvider.getTransferAccountIconRes("U"),
            unmappedObject.description,
            stringProvider.getAvailableAmount(
                unmappedObject.availableBalance,
                unmappedObject.currency
            ),
            unmappedObject.mediumIconUrl
        )
    }
}
