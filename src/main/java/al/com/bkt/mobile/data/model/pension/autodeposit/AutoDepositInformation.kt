package al.com.bkt.mobile.data.model.pension.autodeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A standing (automatic) pension deposit: the Mode/Period pairs hold the shown text and its code,
 * frequency is in months, the dates are the first and (for an extended period) last payment.
 */
@Parcelize
data class AutoDepositInformation(
    val autoDepositPaymentMode: String,
    val autoDepositPaymentModeCode: String,
    val autoDepositPaymentDay: Int,
    val autoDepositPaymentPeriod: String,
    val autoDepositPaymentPeriodCode: String,
    val autoDepositPaymentFrequency: Int,
    val autoDepositPaymentDate: String?,
    val autoDepositEndDate: String?,
    val serviceAmount: Double?
) : Parcelable
