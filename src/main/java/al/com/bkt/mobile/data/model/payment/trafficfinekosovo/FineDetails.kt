package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Kosovo traffic fine found by its 16-digit number.
 */
@Parcelize
data class FineDetails(
    val fineNumber: String?,
    val name: String?,
    val surname: String?,
    val institution: String?,
    val municipality: String?,
    val incidentDate: String?,
    val amount: Double?,
    val currency: String?
) : Parcelable
