package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Everything the customer entered for a digital loan: the loan itself from the first step and the
 * personal, family and work details from the second; the codes are those of the chosen list items.
 */
@Parcelize
data class DigitalLoanDomainData(
    val loanType: LoanFieldData,
    val amount: Amount,
    val salary: Double,
    val residentialStatusCode: String?,
    val civilStatusCode: String?,
    val numberOfKids: Int?,
    val educationCode: String?,
    val workDuration: Int?,
    val workingSectorCode: String?,
    val jobTitleCode: String?,
    val tenorInMonths: Int,
    val firstInstallmentDay: Int,
    val date: String
) : Parcelable
