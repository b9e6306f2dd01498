/*
 * Customer personal details plus a missing-phone flag; the father name is the only optional value,
 * and the class is Parcelable.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel writing and reading from the constructor properties.
 */
@Parcelize
data class CustomerDetailResponse(
        val name: String,
        val surname: String,
        val birthDate: String,
        val gender: String,
        val fatherName: String?,
        val missingPhoneNumber: Boolean
): Parcelable
