/*
 * Converts between the smart pay QR account data model and its QR accounts screen model, in both
 * directions. map replaces null strings with empty ones and adds display-only fields: a relative
 * creation date, the name from the JWT token body, and a title made of that name and the
 * description on two lines. unMap copies only the stored fields back, so the display-only fields
 * are worked out again on each map.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.bktutil.extensions.formatStringToRelativeDate
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.framework.util.TwoWayMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import al.com.bkt.mobile.util.DateFormats

class QrAccountMapper(
    private val jwtUtil: JWTUtil
) : TwoWayMapper<QrAccount, QrAccountModel> {
    /**
     * The token body is read twice per account. If it is null, the name is empty and the title
     * starts with a newline, for example "\nRent". The relative date is formatted from the raw
     * createdOn, and the icon URLs are passed through unchanged, null included.
     */
    override fun map(unmappedObject: QrAccount): QrAccountModel {
        return QrAccountModel(
            unmappedObject.id.orEmpty(),
            unmappedObject.qr.orEmpty(),
            unmappedObject.iban.orEmpty(),
            unmappedObject.description.orEmpty(),
            unmappedObject.currency.orEmpty(),
            unmappedObject.additionalData.orEmpty(),
            unmappedObject.createdOn.orEmpty(),
            unmappedObject.createdOn.formatStringToRelativeDate(DateFormats.TRANSACTION_FILTER_FORMAT.format),
            jwtUtil.getTokenBody()?.name.orEmpty(),
            "${jwtUtil.getTokenBody()?.name.orEmpty()}\n${unmappedObject.description.orEmpty()}",
            unmappedObject.smallIconUrl,
            unmappedObject.mediumIconUrl,
            unmappedObject.bigIconUrl
        )
    }

    /**
     * The first seven arguments are positional and must match the QrAccount constructor order.
     */
    override fun unMap(mappedObject: QrAccountModel): QrAccount {
        return QrAccount(
            mappedObject.id,
            mappedObject.qr,
            mappedObject.iban,
            mappedObject.description,
            mappedObject.currency,
            mappedObject.additionalData,
            mappedObject.createdOn,
            smallIconUrl = mappedObject.smallIconUrl,
            mediumIconUrl = mappedObject.mediumIconUrl,
            bigIconUrl = mappedObject.bigIconUrl
        )
    }

    override fun listMap(unmappedList: List<QrAccount>): List<QrAccountModel> {
        return unmappedList.map(this::map)
    }

    override fun listUnmap(mappedList: List<QrAccountModel>): List<QrAccount> {
        return mappedList.map(this::unMap)
    }
}
