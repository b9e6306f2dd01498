package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The policy owner's contact data asked for Kosovo and travel policies.
 */
@Parcelize
data class OwnerInformation(
    val passportNo: String,
    val ownerAddress: String,
    val ownerPlace: String,
    val phone: String,
    val gender: String
) : Parcelable
