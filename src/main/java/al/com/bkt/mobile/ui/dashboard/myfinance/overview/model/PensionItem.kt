package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One pension contract on the overview and in its details screen; details are the label/value
 * rows and summary the statistics cards.
 */
@Parcelize
data class PensionItem(
    val customerNumber: String,
    val companyId: String,
    val companyName: String,
    val paymentType: String,
    val paymentTypeName: String,
    val planId: String,
    val planName: String,
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val startDate: String,
    val contractNumber: String,
    val label: String,
    val contractType: String,
    val contractTypeName: String,
    val personalQuota: Double,
    val employerQuota: Double,
    val quotaPrice: Double,
    val moneyIn: Double,
    val status: String,
    val lastModified: String,
    val companyImage: ImageUrl,
    val offerImage: ImageUrl,
    val name: String,
    val lastName: String,
    val birthDay: String,
    val ssn: String,
    val phoneNumber: String,
    val address: String,
    val description: String,
    val city: String,
    val fatherName: String,
    val pensionNameTitle: String,
    val details: List<Pair<String, String>>,
    val summary: List<PensionSummaryItem>
) : OverviewPension(11001), Parcelable
