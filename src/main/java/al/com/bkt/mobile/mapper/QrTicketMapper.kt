/*
 * Converts a QR payment request ticket into the receive-requests UI model. Null strings become
 * empty, a null amount becomes 0.0, onlyMe becomes false and validity becomes 0. The owner's name
 * and a profile image user with undefined gender come from the JWT token body. createdOn and
 * expireDate are converted from the default transaction format into display formats, and the
 * numeric statusId chooses the ticket status type.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

class QrTicketMapper(private val jwtUtil: JWTUtil) : Mapper<QrTicket, QrTicketModel> {
    /**
     * The id is passed on unchanged. createdOn is formatted twice, once into the expire-date
     * output format and once into the dotted date-time format, and the two fill separate fields. A
     * null token body leaves both the name and the profile user's name empty.
     */
    override fun map(unmappedObject: QrTicket): QrTicketModel {
        return QrTicketModel(
            unmappedObject.id,
            unmappedObject.iban.orEmpty(),
            unmappedObject.currency.orEmpty(),
            unmappedObject.clientIdentifier.orEmpty(),
            unmappedObject.amount ?: 0.0,
            unmappedObject.description.orEmpty(),
            unmappedObject.onlyMe ?: false,
            unmappedObject.status.orEmpty(),
            unmappedObject.validity ?: 0,
            unmappedObject.qr.orEmpty(),
            unmappedObject.additionalData.orEmpty(),
            unmappedObject.createdOn.orEmpty(),
            jwtUtil.getTokenBody()?.name.orEmpty(),
            unmappedObject.expireDate.orEmpty(),
            unmappedObject.statusUpdatedOn.orEmpty(),
            unmappedObject.lastUpdatedOn.orEmpty(),
            unmappedObject.createdOn.formatStringDate(
                DateFormats.DEFAULT_TRANSACTION_FORMAT.format,
                DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT.format
            ),
            ProfileImageView.User(
                jwtUtil.getTokenBody()?.name.orEmpty(),
                "",
                gender = ProfileImageView.Gender.UNDEFINED
            ),
            unmappedObject.statusId ?: 4,
            when (unmappedObject.statusId) {
                // Only 1, 2 and 3 have their own types, and every other value maps to CLOSED; for
                // example, statusId 7 gives CLOSED. A null statusId also gives CLOSED, and the
                // field just above stores it as 4.
                1 -> TicketStatusType.OPENED
                2 -> TicketStatusType.CANCELLED
                3 -> TicketStatusType.EXPIRED
                else -> TicketStatusType.CLOSED
            },
            unmappedObject.createdOn.formatStringDate(
                DateFormats.DEFAULT_TRANSACTION_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT.format
            ),
            unmappedObject.expireDate.formatStringDate(
                DateFormats.DEFAULT_TRANSACTION_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT.format
            )
        )
    }

    override fun listMap(unmappedList: List<QrTicket>): List<QrTicketModel> {
        return unmappedList.map(this::map)
    }
}
