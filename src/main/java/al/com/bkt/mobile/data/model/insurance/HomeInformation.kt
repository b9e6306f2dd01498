/*
 * Location and age details of an insured property; city and riskLocation are required, and the
 * other fields may be null.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives the Parcelable code from these read-only constructor values.
 */
@Parcelize
data class HomeInformation(
        val city: String,
        val administrativeZone: String?,
        val propertyNumber: String?,
        val cadastralZoneNumber: String?,
        val riskLocation: String,
        val propertyBuiltYear: String?
) : Parcelable
