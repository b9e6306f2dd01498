package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One way an institution identifies its customer (code) with its label (description).
 */
@Parcelize
data class CustomerInformation(
    val code: String,
    val description: String
) : Parcelable
