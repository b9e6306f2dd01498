package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country to pick: its name, flag drawable and ISO code.
 */
@Parcelize
data class Country(
    val name: String? = null,
    val icon: Int? = null,
    val code: String? = null
) : Parcelable
