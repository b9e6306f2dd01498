package al.com.bkt.mobile.data.model.pension.autodeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * code is the number of months between payments.
 */
@Parcelize
data class AutoDepositPaymentFrequency(
    val name: String,
    val code: Int
) : Parcelable
