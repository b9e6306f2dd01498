package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account a deposit can be funded from.
 */
@Parcelize
data class DepositAccount(
    val number: String? = null,
    val branch: String? = null,
    val description: String? = null,
    val type: String? = null,
    val currency: String? = null,
    val availableBalance: Double? = null
) : Parcelable
