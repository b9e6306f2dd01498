package al.com.bkt.mobile.framework.extension

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.BaseError
import androidx.annotation.StringRes
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

@StringRes
fun Throwable?.getErrorTitle(): Int = when (this) {
    is SocketTimeoutException -> R.string.error_title_time_out
    is HttpException -> R.string.something_went_wrong
    is IOException -> R.string.error_title_connection_lost
    else -> R.string.something_went_wrong
}

/**
 * The message worth showing to the user: the server's message for an HTTP error, none for a
 * connection problem (its text is technical), else the throwable's own message.
 */
fun Throwable?.getFilteredErrorMessageToDisplay(): String? = when (this) {
    null -> null
    is HttpException -> toBaseResponse()?.responseMessage?.takeIf { it.isNotBlank() }
    is IOException -> null
    else -> message?.takeIf { it.isNotBlank() }
}

/**
 * A 401 or 412 becomes the error that ends the session; anything else gives null.
 */
fun Throwable?.isAuthorizationException(): BaseError? =
    if (this is HttpException && (code() == 401 || code() == 412)) {
        BaseError(null, message(), code(), true)
    } else {
        null
    }
