package al.com.bkt.mobile.util.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports the failure to Crashlytics as a non-fatal issue; nothing is sent where Firebase is not
 * set up.
 */
class FirebaseNonFatalLogging : Logging {
    override fun log(exception: Exception) {
        try {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (notInitialised: IllegalStateException) {
            // Firebase is not initialised in this process.
        }
    }
}
