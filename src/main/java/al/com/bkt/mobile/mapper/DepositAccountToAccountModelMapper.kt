/*
 * Converts deposit accounts into the account picker's AccountModel. The number is copied,
 * drawableProvider picks the icon from the account type, a null description becomes an empty
 * string, and the available balance is formatted as money in the account's own currency using
 * context. listMap converts each element and keeps the list order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.deposit.DepositAccount
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context

class DepositAccountToAccountModelMapper(val context: Context, val drawableProvider: DrawableProvider) : Mapper<DepositAccount, AccountModel> {
    override fun listMap(unmappedList: List<DepositAccount>): List<AccountModel> = unmappedList.map { map(it) }

    override fun map(unmappedObject: DepositAccount) = with(unmappedObject) {
        AccountModel(
            number = number,
            icon = drawableProvider.getTransferAccountIconRes(type),
            description = description.orEmpty(),
            availableBalance = availableBalance.toMoneyFormat(context, currency)
        )
    }
}
