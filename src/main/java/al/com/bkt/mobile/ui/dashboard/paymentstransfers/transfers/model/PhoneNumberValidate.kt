package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A checked phone number and, when it belongs to a customer of the bank, his customer number.
 */
@Parcelize
data class PhoneNumberValidate(
    val phoneNumber: String?,
    val customerNumber: String?
) : Parcelable
