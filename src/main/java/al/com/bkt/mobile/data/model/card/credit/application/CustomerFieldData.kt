/*
 * A code and name pair; @Parcelize generates its Parcelable implementation.
 */
package al.com.bkt.mobile.data.model.card.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerFieldData(
    val code: String,
    val name: String
) : Parcelable
