package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of the pre-login deposit calculator, passed to the result screen as an intent extra.
 */
@Parcelize
data class CalculatedDeposit(
    val amount: Double?,
    val maturityDate: String?,
    val interestRate: Double?,
    val totalAmount: Double?
) : Parcelable
