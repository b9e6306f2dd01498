/*
 * Turns a failed call, given as a response body, a throwable or both, into the code, image, title
 * and message an error screen shows. Throwables are sorted by type: Retrofit HttpException, then
 * SocketTimeoutException, then any other IOException. The message prefers the response, while the
 * image and title look only at the throwable.
 */
package al.com.bkt.mobile.framework.viewstate

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.extension.toBaseResponse
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ErrorViewState(
    private val response: BaseResponse<*>? = null,
    private val throwable: Throwable? = null
) {

    val errorCode: Int
        get() {
            // The code stays -1 unless one is found. A present response wins even when its
            // responseCode is null, which gives -1. The HTTP status is used only when there is no
            // response, so an HttpException 404 with no response gives 404.
            var code: Int = -1

            response?.let {
                code = it.responseCode ?: -1
            } ?: run {
                if (throwable is HttpException) {
                    code = throwable.code()
                }
            }

            return code
        }

    fun getErrorImage(context: Context): Drawable? {
        throwable?.let {
            // SocketTimeoutException is a subclass of IOException, so it must be tested before the
            // IOException branch, or timeouts would show the connection-lost image.
            return when (it) {
                is HttpException -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_error_something_went_wrong
                )
                is SocketTimeoutException -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_error_service_down
                )
                is IOException -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_error_connection_lost
                )
                else -> ContextCompat.getDrawable(context, R.drawable.ic_error_something_went_wrong)
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.ic_error_something_went_wrong)
    }

    fun getErrorMessage(context: Context): String {
        // A response takes precedence over any throwable: its own message is shown, or the generic
        // text when that message is null.
        response?.let { return it.responseMessage?:context.localizedText(LocalizationR.string.error_something_went_wrong) }
        throwable?.let {
            when (it) {
                is HttpException -> when (it.code()) {
                    404 -> return context.localizedText(LocalizationR.string.error_not_found)
                    // For 500 and for unlisted status codes, the error body is read through
                    // toBaseResponse, and its responseMessage is used when present.
                    500 -> return it.toBaseResponse()?.responseMessage ?: context.localizedText(LocalizationR.string.error_internal_server)
                    504 -> return context.localizedText(LocalizationR.string.error_time_out)
                    else -> return it.toBaseResponse()?.responseMessage ?: context.localizedText(LocalizationR.string.error_something_went_wrong)
                }
                is SocketTimeoutException -> return context.localizedText(LocalizationR.string.error_time_out)
                is IOException -> return context.localizedText(LocalizationR.string.error_title_connection_lost)
            }
        }
        // Reached with no inputs, or with a throwable that is neither an HttpException nor an
        // IOException, because the inner when has no else branch.
        return context.localizedText(LocalizationR.string.error_something_went_wrong)
    }

    fun getErrorTitle(context: Context): String {
        // The response is ignored here, so an error given only as a response gets the generic
        // title.
        throwable?.let {
            return when (it) {
                is HttpException -> context.localizedText(LocalizationR.string.something_went_wrong)
                is SocketTimeoutException -> context.localizedText(LocalizationR.string.error_title_time_out)
                is IOException -> context.localizedText(LocalizationR.string.error_title_connection_lost)
                else -> context.localizedText(LocalizationR.string.something_went_wrong)
            }
        }
        return context.localizedText(LocalizationR.string.something_went_wrong)
    }

    fun isError() = throwable != null || response != null

    /** The same check for callers that read it as a property. */
    val isError: Boolean
        /**
         * Without this name, the Boolean property's getter would get the JVM name isError and
         * clash with the isError() function.
         */
        @JvmName("isErrorState") get() = isError()

}
