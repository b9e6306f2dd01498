/*
 * Whether saving an address needs one-time-code verification next.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

enum class VerificationStatus {
    OTP_REQUIRED,
    OTP_NOT_REQUIRED
}
