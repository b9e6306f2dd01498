package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account a deposit can be funded from.
 */
@Parcelize
data class DepositAccount(
    val number: String = "",
    val branch: String? = null,
    val description: String? = null,
    val type: String = "",
    val currency: String = "",
    val availableBalance: Double = 0.0
) : Parcelable
