package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One digital-loan application. startDate is in the budget request format (yyyy-MM-dd).
 */
@Parcelize
data class DigitalLoanApplication(
    val caseId: String? = null,
    val caseStatus: String? = null,
    val statusMessage: String? = null,
    val type: String? = null,
    val typeValue: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val tenorInMonths: Int? = null,
    val salary: Double? = null,
    val startDate: String? = null,
    val smallImagePath: String? = null,
    val bigImagePath: String? = null
) : Parcelable
