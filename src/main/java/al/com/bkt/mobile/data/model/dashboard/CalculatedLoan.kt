package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of the pre-login loan calculator, passed to the result screen as an intent extra.
 * loanMaturity is in months and the amounts are in the local currency.
 */
@Parcelize
data class CalculatedLoan(
    val loanDescription: String?,
    val loanAmount: Double?,
    val loanMaturity: Int?,
    val installment: Double?,
    val totalAmount: Double?,
    val interestRate: Double?
) : Parcelable
