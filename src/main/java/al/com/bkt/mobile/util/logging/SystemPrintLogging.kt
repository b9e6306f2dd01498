package al.com.bkt.mobile.util.logging

/**
 * Prints the failure and its stack trace to standard error.
 */
class SystemPrintLogging : Logging {
    override fun log(exception: Exception) {
        exception.printStackTrace()
    }
}
