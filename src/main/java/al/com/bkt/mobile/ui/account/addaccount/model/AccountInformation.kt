package al.com.bkt.mobile.ui.account.addaccount.model

import al.com.bkt.mobile.ui.account.addaccount.StatementFrequencyItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the information step collects. The statement fields are null or false for customers who
 * get no statements; statementPeriodStart is the day or month number as text.
 */
@Parcelize
data class AccountInformation(
    val currency: String,
    val accountName: String,
    val statementOption: Boolean,
    val statementFrequency: StatementFrequencyItem?,
    val statementPeriodStart: String?,
    val mailAddress: String?,
    val iconUrl: String?
) : Parcelable
