/*
 * Extension functions that prepare a WebView for a 3-D Secure flow. The client sorts each finished
 * page by its URL. Pages that are neither success nor failure pass their HTML to the object
 * registered as "HtmlViewer". JavaScript must be enabled and that interface added before loading
 * for this path to report anything.
 */
package al.com.bkt.threedpay.utils

import al.com.bkt.threedpay.domain.model.ErrorModel
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.setClient(
    onError: ((ErrorModel) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
) {
    // Assigning a new client replaces any earlier one on this WebView.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            println("finish: $url")
            // These are substring tests on the whole URL, query included. "success" is checked
            // first, so a URL containing both words counts as success.
            if (url?.contains("success") == true) {
                println("success")
                onSuccess?.invoke()
            } else if (url?.contains("fail") == true) {
                println("fail")
                // URL failures carry a fixed error model, not values read from the page.
                onError?.invoke(ErrorModel("-1", "General Error"))
            } else {
                // Hand the page's HTML to the JavaScript interface to read the 3-D Secure result fields
                loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            println("start: $url")
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setInitialSettings(): WebSettings = settings.apply {
    // Both the javascript: URL in setClient and the interface calls need this.
    javaScriptEnabled = true
    loadWithOverviewMode = true
    useWideViewPort = true
    builtInZoomControls = true
    displayZoomControls = true
}

fun WebView.setJavaScriptInterface(
    onError: ((ErrorModel)-> Unit)? = null,
) {
    // This name must match window.HtmlViewer in setClient's script.
    addJavascriptInterface(
        JavaScriptInterface {
            println(it.mdErrorMsg)
            println(it.mdStatus)
            // This path only reports failures, because successful statuses never reach the
            // callback.
            onError?.invoke(it)
        },
        "HtmlViewer"
    )
}
