/*
 * A code and name pair; @Parcelize generates its Parcel read and write code.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraField(
    val code: String,
    val name: String
) : Parcelable
