/*
 * Checks how ErrorViewState turns an optional reply and an optional throwable into an error code,
 * title, message and image. Texts and drawables are resolved through the application context under
 * the en-US qualifier, so the assertions compare English strings and drawable resource ids. Before
 * each test, the @Before step empties the strings map that LocalizeIt holds, so lookups fall back
 * to the bundled resources.
 */
package al.com.bkt.mobile.framework.viewstate

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.R
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.seldalia.localizeit.LocalizeIt
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * What an inline error block shows for a failed request: code, title, message and image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class ErrorViewStateTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    // The app runs of other tests leave the gateway's downloaded texts in LocalizeIt's process-wide store.
    @Before
    fun bundledTextsOnly() {
        (LocalizeIt::class.java.getDeclaredField("strings").apply { isAccessible = true }.get(LocalizeIt) as MutableMap<*, *>).clear()
    }

    private fun httpError(code: Int, body: String = ""): HttpException =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun theReplyDecidesTheCodeEvenWithoutOne() {
        // A reply with no code gives -1 even though the throwable carries a 500, because the reply
        // decides the code, not the HTTP status.
        assertEquals(-1, ErrorViewState(BaseResponse<Any>(), httpError(500)).errorCode)
        assertEquals(601, ErrorViewState(BaseResponse<Any>(601)).errorCode)
        // Without a reply, an HttpException yields its HTTP status and any other throwable yields
        // -1.
        assertEquals(404, ErrorViewState(throwable = httpError(404)).errorCode)
        assertEquals(-1, ErrorViewState(throwable = IOException()).errorCode)
    }

    @Test
    fun aReplyShowsItsOwnMessageOrTheGenericOne() {
        // The reply's own message outweighs the throwable, and a reply without a message falls
        // back to the generic text.
        assertEquals("Insufficient funds", ErrorViewState(BaseResponse<Any>(601, "Insufficient funds"), IOException()).getErrorMessage(context))
        assertEquals("Error something went wrong", ErrorViewState(BaseResponse<Any>(601)).getErrorMessage(context))
    }

    @Test
    fun httpFailuresMapToMessagesByStatus() {
        // A 404 shows the fixed not-found text and ignores the body's message. A 500 uses the
        // body's message and falls back to the internal-server text only when the body is empty.
        assertEquals("Error not found", ErrorViewState(throwable = httpError(404, """{"responseMessage":"ignored"}""")).getErrorMessage(context))
        assertEquals("Maintenance", ErrorViewState(throwable = httpError(500, """{"responseMessage":"Maintenance"}""")).getErrorMessage(context))
        assertEquals("Error internal server", ErrorViewState(throwable = httpError(500)).getErrorMessage(context))
        // 504 maps to the timeout text, and an unmapped status such as 503 gets the generic one.
        assertEquals("Error time out", ErrorViewState(throwable = httpError(504)).getErrorMessage(context))
        assertEquals("Error something went wrong", ErrorViewState(throwable = httpError(503)).getErrorMessage(context))
    }

    @Test
    fun aTimeoutIsToldApartFromALostConnection() {
        // SocketTimeoutException is a subclass of IOException, so it must be told apart before the
        // general connection-lost case.
        val timeout = ErrorViewState(throwable = SocketTimeoutException())
        val offline = ErrorViewState(throwable = IOException())

        assertEquals("Error title time out", timeout.getErrorTitle(context))
        assertEquals("Error time out", timeout.getErrorMessage(context))
        // shadowOf reveals which drawable resource the image was created from.
        assertEquals(R.drawable.ic_error_service_down, shadowOf(timeout.getErrorImage(context)).createdFromResId)
        assertEquals("Error title connection lost", offline.getErrorTitle(context))
        assertEquals(R.drawable.ic_error_connection_lost, shadowOf(offline.getErrorImage(context)).createdFromResId)
        // A plain HTTP failure gets the generic title, not the connection-lost one.
        assertEquals("Something went wrong", ErrorViewState(throwable = httpError(500)).getErrorTitle(context))
    }

    @Test
    fun anyReplyOrFailureIsAnError() {
        // Any reply counts as an error, even one with code 200; only a state with neither a reply
        // nor a throwable does not.
        assertTrue(ErrorViewState(BaseResponse<Any>(200)).isError())
        assertTrue(ErrorViewState(throwable = IOException()).isError())
        assertFalse(ErrorViewState().isError())
    }
}
