/*
 * Parcelable snapshot of the account and payment details shown for review; @Parcelize generates
 * the parcel code, and the available balance may be null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TaxReviewModel (
    val serialNumber: String,
    val companyId: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountDescription: String,
    val accountIconRes: Int,
    val accountAvailableBalance: Double?,
    val accountCurrency: String,
    val amount: Double,
    val description: String
): Parcelable
