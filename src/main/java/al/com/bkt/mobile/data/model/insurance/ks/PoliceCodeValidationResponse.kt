package al.com.bkt.mobile.data.model.insurance.ks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Kosovo third-party-liability policy found by its police code (uniref); amount is the premium
 * due.
 */
@Parcelize
data class PoliceCodeValidationResponse(
    val uniref: String,
    val insuranceCompany: String,
    val insuranceCompanyUtilityCode: String,
    val insured: String,
    val issueDate: String,
    val amount: Double
) : Parcelable
