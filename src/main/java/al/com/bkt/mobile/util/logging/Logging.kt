package al.com.bkt.mobile.util.logging

/**
 * Somewhere a caught failure is recorded.
 */
interface Logging {
    fun log(exception: Exception)
}
