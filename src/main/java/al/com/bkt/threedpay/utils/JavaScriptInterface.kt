/*
 * Reads the 3-D Secure result from a page's HTML, passed in by the page's JavaScript. It parses
 * the markup and reads hidden input fields. Only a status other than "1" is reported to the
 * optional listener, and no success is ever signalled.
 */
package al.com.bkt.threedpay.utils

import al.com.bkt.threedpay.domain.model.ErrorModel
import android.webkit.JavascriptInterface
import org.jsoup.Jsoup

class JavaScriptInterface(private val threedsListener: ((ErrorModel)-> Unit)? = null) {
    @JavascriptInterface
    fun showHTML(html: String?) {
        // A null page leaves the listener uncalled.
        if (html == null) return
        try {
            val element = Jsoup.parse(html)
            val elementMdStatus = element.selectFirst("input[name=mdStatus]")?.`val`()
            val elementMdErrorMsg = element.selectFirst("input[name=mdErrorMsg]")?.`val`()
            val elementErrorMsg = element.selectFirst("input[name=errorMsg]")?.`val`()
            element.selectFirst("input[name=Response]")?.`val`()
            println("elementMdStatus:$elementMdStatus")
            println("elementMdErrorMsg:$elementMdErrorMsg")
            println("elementErrorMsg:$elementErrorMsg")
            // mdStatus "1" means the 3-D Secure authentication succeeded
            if (!elementMdStatus.isNullOrEmpty() && elementMdStatus != "1") {
                // For example, mdStatus "0" with mdErrorMsg "Denied" invokes the listener once. A
                // missing, empty or "1" status invokes nothing, and errorMsg is only printed.
                threedsListener?.invoke(
                    ErrorModel(
                        mdStatus = elementMdStatus,
                        mdErrorMsg = elementMdErrorMsg,
                    )
                )
            }
        } catch (e: Exception) {
            // Any parsing exception is swallowed, so the listener is not called.
            println("error:${e.message}")
        }
    }
}
