package al.com.bkt.mobile.data.model.smartpay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A customer account a QR account can be opened on or a QR payment made from; availableBalance is
 * display text, isQrAccount tells the accounts that already have a QR account.
 */
@Parcelize
data class QrGenerateAccount(
    val iban: String?,
    val accountNo: String?,
    val accountName: String?,
    val branchCode: String?,
    val currency: String?,
    val availableBalance: String?,
    val isQrAccount: Boolean?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
) : Parcelable
