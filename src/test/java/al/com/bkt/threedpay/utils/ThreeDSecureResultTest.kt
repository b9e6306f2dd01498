/*
 * Tests JavaScriptInterface and the WebView extension functions setClient and
 * setJavaScriptInterface without a fragment. page() builds a form of hidden inputs, and showHTML
 * parses it. For the values tried here it calls the error callback only when mdStatus is present,
 * not empty and not 1. The client chooses by the finished page's URL: the success and fail pages
 * call the callbacks. Any other page is asked for its HTML through a javascript: URL.
 */
package al.com.bkt.threedpay.utils

import al.com.bkt.threedpay.domain.model.ErrorModel
import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * How the 3-D Secure pages are read: the bank's result fields in the page HTML and the page the
 * gate redirects to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeDSecureResultTest {

    /**
     * Inputs are concatenated in argument order inside one form, with no separators.
     */
    private fun page(vararg fields: Pair<String, String>): String =
        "<html><body><form>" +
            fields.joinToString("") { (name, value) -> "<input type=\"hidden\" name=\"$name\" value=\"$value\">" } +
            "</form></body></html>"

    private fun errorsOf(html: String?): List<ErrorModel> {
        val errors = mutableListOf<ErrorModel>()
        // The interface is built with the error callback alone.
        JavaScriptInterface { errors += it }.showHTML(html)
        return errors
    }

    @Test
    fun mdStatusOtherThanOneIsReportedWithTheBanksMessage() {
        assertEquals(
            listOf(ErrorModel("0", "Not authenticated")),
            errorsOf(page("mdStatus" to "0", "mdErrorMsg" to "Not authenticated", "errorMsg" to "x"))
        )
        // Without mdErrorMsg the message is null.
        assertEquals(listOf(ErrorModel("7", null)), errorsOf(page("mdStatus" to "7")))
    }

    @Test
    fun authenticatedOrUnfinishedPagesReportNothing() {
        assertEquals(emptyList<ErrorModel>(), errorsOf(page("mdStatus" to "1", "mdErrorMsg" to "")))
        assertEquals(emptyList<ErrorModel>(), errorsOf(page("mdStatus" to "")))
        assertEquals(emptyList<ErrorModel>(), errorsOf(page("Response" to "Approved")))
        // A null page reports nothing rather than failing.
        assertEquals(emptyList<ErrorModel>(), errorsOf(null))
    }

    @Test
    fun redirectPagesDecideSuccessOrFailureAndOtherPagesAreReadForTheResult() {
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        var successes = 0
        val errors = mutableListOf<ErrorModel>()
        webView.setClient(onError = { errors += it }, onSuccess = { successes++ })
        val client = shadowOf(webView).webViewClient

        // The hosts differ from the gate's; only the path ending decides which callback runs.
        client.onPageFinished(webView, "https://shop.example/threedpay/success")
        assertEquals(1, successes)
        assertTrue(errors.isEmpty())

        client.onPageFinished(webView, "https://shop.example/threedpay/fail")
        assertEquals(listOf(ErrorModel("-1", "General Error")), errors)

        // Nothing had been loaded before; a page that is neither success nor fail triggers a
        // javascript: load that hands its HTML to HtmlViewer and calls neither callback.
        assertNull(shadowOf(webView).lastLoadedUrl)
        client.onPageFinished(webView, "https://vpos.example/fim/est3Dgate")
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:window.HtmlViewer.showHTML("))
        assertEquals(1, successes)
        assertEquals(1, errors.size)
    }

    @Test
    fun theHtmlViewerInterfaceHandsPageErrorsToTheListener() {
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        val errors = mutableListOf<ErrorModel>()
        // Registers the interface under the name HtmlViewer, the object the javascript: URL calls.
        webView.setJavaScriptInterface(onError = { errors += it })

        val viewer = shadowOf(webView).getJavascriptInterface("HtmlViewer") as JavaScriptInterface
        viewer.showHTML(page("mdStatus" to "4", "mdErrorMsg" to "Card not enrolled"))

        assertEquals(listOf(ErrorModel("4", "Card not enrolled")), errors)
    }
}
