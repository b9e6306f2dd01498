/*
 * Turns gateway transaction and invitation records into list rows. The credit card mapper starts
 * from mapToTransactionItem and replaces only the name and description. Both kinds of row
 * therefore share the reference, amount, group date and local amount. A missing amount becomes
 * zero and a missing currency becomes empty text, and every image path is left null.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.overview.Invitation
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

/**
 * A transaction row: the sign is the credit/debit action, the day (groupBy) the date the lists
 * group and head by, the local amount the equivalent.
 */
fun TransactionResponseItem.mapToTransactionItem() = TransactionItem(
    id = transactionReference,
    description = description,
    action = transactionSign,
    dayMonth = groupBy?.let { convertDateToDayMonth(it, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format) },
    amount = Amount(transactionAmount.orZero(), currencyCode.orEmpty()),
    user = ProfileImageView.User(transactionOtherPartyName ?: description.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
    date = groupBy,
    name = transactionOtherPartyName ?: merchantCaptation,
    transactionOtherPartyName = transactionOtherPartyName,
    referenceNumber = transactionReference,
    imagePathItem = ImagePath(null, null, null, null),
    numericAmount = localAmount,
    numericCurrency = localCurrency
)

/**
 * Builds an invitation row. The invitation date is reformatted from the money request input format
 * to its display format. The description is always the invitation header text, and the avatar uses
 * the inviter's name, or empty text when that is null.
 */
fun Invitation.mapToInvitationItem(stringProvider: StringProvider) = InvitationItem(
    _id = inviteId,
    name = name,
    phoneNumber = phoneNumber,
    date = formatStringDate(invitationDate, DateFormats.MONEY_REQUEST_INPUT_FORMAT.format, DateFormats.MONEY_REQUEST_DATE_FORMAT.format),
    description = stringProvider.moneyRequestInvitationHeader,
    user = ProfileImageView.User(name.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
    imagePathItem = ImagePath(null, null, null, null)
)

/**
 * A credit card transaction row: the merchant is its name, and its status (pending, reversed...)
 * is shown under it.
 */
fun TransactionResponseItem.mapToCreditCardTransaction(stringProvider: StringProvider) = mapToTransactionItem().copy(
    name = merchantCaptation ?: description,
    description = transactionStatus?.let { stringProvider.getTextByIdentifier(it, "transaction_status_") } ?: description
)
