package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pension contribution the summary shows and sends: the member found for the contract number
 * or SSN (selectedInputOption tells which), the account paid from and the amount.
 */
@Parcelize
data class SendFundsSummaryDomainData(
    val name: String,
    val surname: String,
    val paymentType: String,
    val companyName: String,
    val planName: String,
    val companyImage: String,
    val amount: Double,
    val currency: String,
    val account: Account,
    val contractNumber: String,
    val ssn: String,
    val selectedInputOption: Option,
    val description: String
) : Parcelable
