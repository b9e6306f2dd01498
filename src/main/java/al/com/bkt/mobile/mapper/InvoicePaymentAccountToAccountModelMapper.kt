/*
 * Turns smart-pay account records into account-picker entries. Missing number, name and balance
 * become empty strings, and the three icon URLs are combined through IconPath into the picker's
 * icon. Every entry gets the same transfer-account drawable, requested with the fixed key "U".
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

class InvoicePaymentAccountToAccountModelMapper(
    private val drawableProvider: DrawableProvider
) : Mapper<QrGenerateAccount, AccountModel> {

    /**
     * Maps each account in input order; an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<QrGenerateAccount>): List<AccountModel> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: QrGenerateAccount): AccountModel {
        return AccountModel(
            number = unmappedObject.accountNo ?: "",
            icon = drawableProvider.getTransferAccountIconRes("U"),
            description = unmappedObject.accountName ?: "",
            availableBalance = unmappedObject.availableBalance ?: "",
            iconUrl = IconPath(
                smallIconUrl = unmappedObject.smallIconUrl,
                mediumIconUrl = unmappedObject.mediumIconUrl,
                bigIconUrl = unmappedObject.bigIconUrl
            ).toAccountIcon()
        )
    }
}
