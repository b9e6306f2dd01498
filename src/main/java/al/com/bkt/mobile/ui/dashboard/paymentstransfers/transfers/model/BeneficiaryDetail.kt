package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One account (or phone number, when isMobile) of a beneficiary, with its bank's icon.
 */
@Parcelize
data class BeneficiaryDetail(
    val accountNumber: String,
    val bankIcon: String,
    val isMobile: Boolean,
    val isInternational: Boolean,
    val customerNumber: String
) : Parcelable
