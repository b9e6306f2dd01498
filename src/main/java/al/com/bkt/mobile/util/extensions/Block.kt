/*
 * Runs a block on its receiver and wraps the outcome in a Result, handing any caught exception to
 * every logger first.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.util.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.util.logging.Logging
import al.com.bkt.mobile.util.logging.SystemPrintLogging

inline fun <T, R> T.runCatchingWithLogging(
    loggerList: List<Logging> = listOf(SystemPrintLogging(), FirebaseNonFatalLogging()),
    block: T.() -> R
): Result<R> =
    try {
        Result.success(block())
    } catch (e: Exception) {
        loggerList.forEach { logging -> logging.log(e) }
        Result.failure(e)
    }
