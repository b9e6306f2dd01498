package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reply to saving or changing an address: when an OTP is required, the codes to verify it with,
 * its lifetime in seconds and its length.
 */
@Parcelize
data class SaveAddressResult(
    val refCodes: RefCode,
    val verificationStatus: VerificationStatus,
    val expireTime: Int,
    val otpCodeLength: Int
) : Parcelable
