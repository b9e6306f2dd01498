/*
 * Parcelable summary of a QR-scan transfer: chosen account, optional description and optional
 * success-button label, storable in a Bundle.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrScanTransferSummary(
    val selectedAccount: QrGenerateAccount,
    val description: String?,
    val successButtonName: String?
) : Parcelable
