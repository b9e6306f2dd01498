/*
 * Parcelable description of a recharge provider, with its prefix, country, id, name, optional
 * image path and response fields, so it can travel in Bundles.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileRechargeInstitution(
    val prefix: String,
    val country: String,
    val institutionId: String,
    val institutionName: String,
    val institutionImagePath: String? = null,
    val response: String,
    val responseData: String,
    val extraField: String?,
) : Parcelable
