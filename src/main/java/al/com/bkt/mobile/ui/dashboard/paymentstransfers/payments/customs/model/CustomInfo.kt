package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customs debtor as shown; balance is already formatted text.
 */
@Parcelize
data class CustomInfo(
    val idPersonalNo: String,
    val name: String?,
    val address: String?,
    val balance: String,
    val imageUrl: String
) : Parcelable
