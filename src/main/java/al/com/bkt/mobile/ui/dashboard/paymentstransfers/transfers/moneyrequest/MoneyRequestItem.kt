/*
 * Turns the raw MoneyRequest model into the two shapes the UI uses: a MoneyRequestItem for request
 * lists and a TransactionItem for the pending-request screen. A raw request either goes through
 * mapToMoneyRequest and then MoneyRequestItem.mapToTransactionItem, as the list fragment does on a
 * tap, or goes straight through MoneyRequest.mapToTransactionItem. The two routes differ. The
 * first fills missing strings with empty text and a missing amount with 0.0, and carries the
 * display-format date into both date fields. The direct route keeps nulls and the raw date.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats

/**
 * Builds the list item with each nullable string replaced by empty text and a missing amount
 * replaced by 0.0, so list code can read most fields without null checks. amountText joins the
 * amount's Double text and the currency with one space: an amount of 1500.0 in ALL gives "1500.0
 * ALL", while a request with neither gives "0.0 " with a trailing space. registrationDate is
 * parsed with the money-request input format and rewritten in the display format by
 * formatStringDate. user reuses the requester's name and image URL with an undefined gender, and
 * imagePath groups the four raw image fields unchanged.
 */
fun MoneyRequest.mapToMoneyRequest() =
    MoneyRequestItem(
        id = this.id.orEmpty(),
        requesterName = this.requesterName.orEmpty(),
        customerNumber = this.customerNumber.orEmpty(),
        accountNumber = this.accountNumber.orEmpty(),
        branch = this.branch.orEmpty(),
        amount = this.amount ?: 0.0,
        amountText = "${this.amount ?: 0.0} ${this.currency.orEmpty()}",
        currency = this.currency.orEmpty(),
        details = this.details.orEmpty(),
        sourceType = this.sourceType.orEmpty(),
        requesterImageUrl = this.requesterImageUrl.orEmpty(),
        requesterAccountName = this.requesterAccountName.orEmpty(),
        registrationDate = formatStringDate(
            this.registrationDate,
            DateFormats.MONEY_REQUEST_INPUT_FORMAT.format,
            DateFormats.MONEY_REQUEST_DATE_FORMAT.format
        ),
        sourceTransactionDetails = this.sourceTransactionDetails.run {
            // run makes this the nullable source details, and every field is read with ?., so a
            // TransactionDetails is built even when the request has no source details. In that
            // case the four fields are null rather than the whole object. As a result,
            // sourceTransactionDetails on items from this mapper is never null, though the
            // property type allows it. The raw fields spelled benefciary are copied into the
            // beneficiary-named fields here.
            TransactionDetails(
                beneficiaryImageUrl = this?.benefciaryImageUrl,
                beneficiaryName = this?.benefciaryName,
                amount = this?.amount,
                currency = this?.currency
            )
        },
        user = ProfileImageView.User(
            name = this.requesterName.orEmpty(),
            imageUrl = this.requesterImageUrl.orEmpty(),
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        imagePath = ImagePath(
            userImageUrl = this.userImageUrl,
            bigImagePath = this.bigImagePath,
            mediumImagePath = this.mediumImagePath,
            smallImagePath = this.smallImagePath
        )
    )

/**
 * registrationDate was already reformatted by mapToMoneyRequest, so it goes to both date and
 * dayMonth without another conversion. The image fields are copied both one by one and as the
 * whole imagePath, so either can be read.
 */
fun MoneyRequestItem.mapToTransactionItem() =
    TransactionItem(
        id = this.id,
        description = this.requesterName,
        action = this.sourceType,
        date = this.registrationDate,
        amount = this.amount?.let { Amount(it, this.currency ?: "") },
        user = ProfileImageView.User(
            name = this.requesterName ?: "",
            imageUrl = this.requesterImageUrl ?: "",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        dayMonth = this.registrationDate,
        accountNumber = this.accountNumber,
        branch = this.branch,
        userImage = this.imagePath.userImageUrl,
        smallImagePath = this.imagePath.smallImagePath,
        mediumIconPath = this.imagePath.mediumImagePath,
        bigImagePath = this.imagePath.bigImagePath,
        imagePathItem = this.imagePath,
        customerNumber = this.customerNumber,

        sourceTransactionDetails = al.com.bkt.mobile.data.model.overview.SourceTransactionDetails(
            benefciaryImageUrl = this.sourceTransactionDetails?.beneficiaryImageUrl,
            amount = this.sourceTransactionDetails?.amount,
            currency = this.sourceTransactionDetails?.currency,
            benefciaryName = this.sourceTransactionDetails?.beneficiaryName,
            null,
            null,
            null,
            null
        )
    )

/**
 * Maps straight from the raw model without the defaults of mapToMoneyRequest, so a missing amount
 * gives a null Amount rather than 0.0. date keeps the raw input string, while dayMonth holds
 * the display-format version. The ImagePath is built from the same four fields that are also
 * passed separately.
 */
fun MoneyRequest.mapToTransactionItem() =
    TransactionItem(
        id = this.id,
        description = this.requesterName,
        action = this.sourceType,
        date = this.registrationDate,
        amount = this.amount?.let { Amount(it, this.currency ?: "") },
        user = ProfileImageView.User(
            name = this.requesterName ?: "",
            imageUrl = this.requesterImageUrl ?: "",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        dayMonth =
        formatStringDate(
            this.registrationDate,
            DateFormats.MONEY_REQUEST_INPUT_FORMAT.format,
            DateFormats.MONEY_REQUEST_DATE_FORMAT.format
        ),

        accountNumber = this.accountNumber,
        branch = this.branch,
        userImage = this.userImageUrl,
        smallImagePath = this.smallImagePath,
        mediumIconPath = this.mediumImagePath,
        bigImagePath = this.bigImagePath,
        imagePathItem = ImagePath(
            userImageUrl = this.userImageUrl,
            bigImagePath = this.bigImagePath,
            mediumImagePath = this.mediumImagePath,
            smallImagePath = this.smallImagePath
        ),
        customerNumber = this.customerNumber,
        sourceTransactionDetails = al.com.bkt.mobile.data.model.overview.SourceTransactionDetails(
            benefciaryImageUrl = this.sourceTransactionDetails?.benefciaryImageUrl,
            amount = this.sourceTransactionDetails?.amount,
            currency = this.sourceTransactionDetails?.currency,
            benefciaryName = this.sourceTransactionDetails?.benefciaryName,
            null,
            null,
            null,
            null
        )
    )

/**
 * A pending money request as the request lists show it.
 */
data class MoneyRequestItem(
    val id: String,
    val requesterName: String?,
    val customerNumber: String,
    val accountNumber: String,
    val branch: String,
    val amount: Double?,
    val amountText: String,
    val currency: String?,
    val details: String,
    val sourceType: String,
    val requesterImageUrl: String?,
    val requesterAccountName: String,
    val registrationDate: String,
    val sourceTransactionDetails: TransactionDetails?,
    val user: ProfileImageView.User,
    val imagePath: ImagePath
)
