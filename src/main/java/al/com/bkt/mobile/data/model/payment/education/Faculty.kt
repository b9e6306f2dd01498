package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * institutionCode is the code the faculty's services are looked up and paid by.
 */
@Parcelize
data class Faculty(
    val institutionCode: String,
    val facultyName: String,
    val image: String?
) : Parcelable
