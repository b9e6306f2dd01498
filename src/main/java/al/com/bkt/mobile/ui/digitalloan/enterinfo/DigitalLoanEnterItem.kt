package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loan chosen in the first step: amount, type, period in months, the day of the month of the
 * installments and the first installment's date.
 */
@Parcelize
data class DigitalLoanEnterItem(
    val amount: Amount?,
    val loanType: LoanFieldData?,
    val tenorInMonths: Int?,
    val firstInstallmentDay: Int?,
    val date: String?
) : Parcelable
