package al.com.bkt.mobile.auth.smsverification

/**
 * Receives the one-time password that SmsBroadcastReceiver reads out of a retrieved SMS.
 */
interface OtpReceiveListener {
    fun onOtpReceived(otp: String)
}
