package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An institution as listed; branchAndCode is the treasury branch line shown under its name.
 */
@Parcelize
data class TreasuryInstitutionsItem(
    val institutionCode: String,
    val institutionId: String,
    val institutionName: String,
    val treasuryBranch: String,
    val treasuryBranchDescription: String,
    val treasuryCode: String,
    val branchAndCode: String
) : Parcelable
