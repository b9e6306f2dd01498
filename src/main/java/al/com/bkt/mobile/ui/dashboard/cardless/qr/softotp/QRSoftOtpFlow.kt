/*
 * Three QR soft OTP flow values; their ordinals follow the declaration order below.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

enum class QRSoftOtpFlow {
    ACTIVATE,
    OTP_GENERATE,
    PIN_VERIFICATION
}
