/*
 * Handles SMS Retriever broadcasts. When the retrieval status is SUCCESS, it takes the first run
 * of digits from the message text and passes it to the registered OTP listener. A listener must be
 * set through setOtpListener before the message arrives, or the code is dropped. Any other status,
 * and a message with no digits, is ignored without notice.
 */
package al.com.bkt.mobile.auth.smsverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {

    private var otpListener: OtpReceiveListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            val code = smsRetrieverStatus?.statusCode
            when (code) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        val pattern = Pattern.compile("\\d+")
                        val matcher = pattern.matcher(message)
                        // Only the first digit run is used: for "Code 4821, valid 5 min" the OTP
                        // is 4821.
                        if (matcher.find()) {
                            val otp = matcher.group()
                            otpListener?.onOtpReceived(otp)
                        }
                    }
                }
            }
        }
    }

    fun setOtpListener(otpListener: OtpReceiveListener?) {
        this.otpListener = otpListener
    }
}
