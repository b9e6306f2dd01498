package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user of the company the signed-in business user belongs to.
 */
@Parcelize
data class CompanyUser(
    val customerNumber: String,
    val fullName: String?
) : Parcelable
