package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A subscription recharged before. rechargeDates starts with its last recharge; the rest are
 * added when "show more" loads them, which sets showMoreOperationCompleted.
 */
@Parcelize
data class LastRechargedNumber(
    val institutionId: String,
    val subscriptionNumber: String,
    val mobileNumber: String,
    val fullName: String,
    val userProfileUrl: String?,
    val mobileOperatorLogo: String?,
    val isPayTv: Boolean,
    val rechargeDates: MutableList<RechargeDateItem> = mutableListOf(),
    var showMoreOperationCompleted: Boolean = false
) : Parcelable {

    fun mapIntoPreviouslyUsedRecharge(): PreviouslyUsedRecharge =
        PreviouslyUsedRecharge(
            name = fullName,
            imageUrl = userProfileUrl,
            phone = mobileNumber,
            contractNo = if (isPayTv) subscriptionNumber else ""
        )
}
