/*
 * Maps a QR-generation account to the account picker's AccountModel, with an empty string in place
 * of a null IBAN, account name or balance.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

class QrGenerateAccountToAccountModelMapper(
    private val drawableProvider: DrawableProvider
) : Mapper<QrGenerateAccount, AccountModel> {
    /**
     * The icon resource is always looked up with the fixed key "U", whatever the account. The icon
     * URL is built from the small, medium and big URLs through toAccountIcon. listMap applies this
     * to each account in order.
     */
    override fun map(unmappedObject: QrGenerateAccount): AccountModel {
        return AccountModel(
            number = unmappedObject.iban ?: "",
            icon = drawableProvider.getTransferAccountIconRes("U"),
            description = unmappedObject.accountName ?: "",
            availableBalance = unmappedObject.availableBalance ?: "",
            iconUrl =
            IconPath(unmappedObject.smallIconUrl, unmappedObject.mediumIconUrl, unmappedObject.bigIconUrl).toAccountIcon()
        )
    }

    override fun listMap(unmappedList: List<QrGenerateAccount>): List<AccountModel> {
        return unmappedList.map(this::map)
    }
}
