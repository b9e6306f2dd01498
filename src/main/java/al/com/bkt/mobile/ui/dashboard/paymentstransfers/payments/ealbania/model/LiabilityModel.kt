/*
 * Parcelable record of one liability's description, income code and amount, so it can travel in an
 * Android Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiabilityModel(val description : String, val incomeCode : String, val amount : Amount) : Parcelable
