package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.overview.SourceTransactionDetails
import al.com.bkt.mobile.data.model.transfers.chat.Conversation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A transaction as the lists and the detail screen show it. action is the credit/debit flag
 * ("C"/"D") or, for money requests, the request's source type; dayMonth is the display date,
 * date the raw one. Several callers pass the first 26 values by position.
 */
@Parcelize
data class TransactionItem(
    val id: String? = null,
    val description: String? = null,
    val action: String? = null,
    val dayMonth: String? = null,
    val amount: Amount? = null,
    val user: ProfileImageView.User? = null,
    val date: String? = null,
    val accountNumber: String? = null,
    val branch: String? = null,
    val name: String? = null,
    val hasRead: Boolean = false,
    val transactionOtherPartyName: String? = null,
    val transactionCategoryIconPath: String? = null,
    val referenceNumber: String? = null,
    val userImage: String? = null,
    val smallImagePath: String? = null,
    val mediumIconPath: String? = null,
    val bigImagePath: String? = null,
    val module: String? = null,
    val codeType: String? = null,
    val conversation: Conversation? = null,
    val imagePathItem: ImagePath,
    val customerNumber: String? = null,
    val sourceTransactionDetails: SourceTransactionDetails? = null,
    val numericAmount: Double? = null,
    val numericCurrency: String? = null,
    val originalReferenceNumber: String? = null
) : MyFinanceTransaction(2001), Parcelable {

    /** The day of date; now where it has none. */
    override val timeCalendar: Calendar
        get() = Calendar.getInstance().apply {
            date?.let { SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.US).parse(it, ParsePosition(0)) }
                ?.let { time = it }
        }
}
