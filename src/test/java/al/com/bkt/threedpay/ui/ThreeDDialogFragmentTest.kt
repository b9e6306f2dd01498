/*
 * Opens ThreeDDialogFragment through newInstance on a real FragmentActivity. Each test then drives
 * it through the WebView's client, the HtmlViewer JavaScript interface or the close button. The
 * callbacks given to newInstance append to errors or count successes. Each test checks which
 * callback ran and that the fragment has left the fragment manager. The main looper is idled after
 * show and before each presence check because fragment transactions are posted, not run at once.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.R
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.utils.JavaScriptInterface
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 3-D Secure dialog as a payment screen opens it: the card goes to the gate in the WebView,
 * and the dialog closes with exactly one outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeDDialogFragmentTest {

    private lateinit var activity: FragmentActivity
    /**
     * Filled by the error callback of every dialog the test opens.
     */
    private val errors = mutableListOf<ErrorModel>()
    /**
     * Number of times the success callback ran.
     */
    private var successes = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Client id, order id, amount and card are fixed; only the store type varies.
     */
    private fun open(storeType: StoreType = StoreType.THREE_D_PAY): ThreeDDialogFragment {
        val fragment = ThreeDDialogFragment.newInstance(
            "client-1",
            "order-9",
            storeType,
            125.5,
            CardModel("4111111111111111", "07", "29", "123"),
            { errors += it },
            { successes++ }
        )
        fragment.show(activity.supportFragmentManager, null)
        // Runs the pending show transaction so the view and its WebView exist before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun webViewOf(fragment: ThreeDDialogFragment): WebView =
        fragment.requireView().requireViewById(R.id.web_view)

    private fun isShowing(fragment: ThreeDDialogFragment): Boolean {
        // Dismissal is posted as well, so the looper is idled before the manager is asked.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.contains(fragment)
    }

    @Test
    fun theCardAndStoreTypeArePostedToTheGate() {
        val fragment = open(StoreType.THREE_D)
        // Robolectric keeps the last loadDataWithBaseURL call, so the posted form can be read as
        // HTML text.
        val page = shadowOf(webViewOf(fragment)).lastLoadDataWithBaseURL

        assertEquals("https://testvpos.asseco-see.com.tr/fim/", page.baseUrl)
        // Shows the field names and values the form must carry: THREE_D is sent as 3d, and 125.5
        // is written with two decimals as 125.50.
        listOf(
            "name=\"clientid\" value=\"client-1\"",
            "name=\"oid\" value=\"order-9\"",
            "name=\"storetype\" value=\"3d\"",
            "name=\"amount\" value=\"125.50\"",
            "name=\"pan\" value=\"4111111111111111\"",
            "name=\"Ecom_Payment_Card_ExpDate_Month\" value=\"07\"",
            "name=\"Ecom_Payment_Card_ExpDate_Year\" value=\"29\"",
            "name=\"cv2\" value=\"123\"",
        ).forEach { assertTrue(it, page.data.contains(it)) }
        // The dialog cannot be cancelled by back press or an outside touch.
        assertFalse(fragment.isCancelable)
    }

    @Test
    fun theSuccessPageClosesTheDialogAndReportsSuccess() {
        val fragment = open()
        val webView = webViewOf(fragment)

        // Calls the client directly with the success URL constant, as if the gate had redirected
        // there.
        shadowOf(webView).webViewClient.onPageFinished(webView, ThreeDViewModel.OK_URL)

        assertEquals(1, successes)
        assertTrue(errors.isEmpty())
        assertFalse(isShowing(fragment))
    }

    @Test
    fun aFailedAuthenticationClosesTheDialogAndNoSuccessFollows() {
        val fragment = open()
        val webView = webViewOf(fragment)
        val viewer = shadowOf(webView).getJavascriptInterface("HtmlViewer") as JavaScriptInterface

        // An mdStatus of 0 is a failed authentication; its error reaches the callback once the
        // looper runs.
        viewer.showHTML("<html><input name=\"mdStatus\" value=\"0\"><input name=\"mdErrorMsg\" value=\"Declined\"></html>")
        shadowOf(Looper.getMainLooper()).idle()
        // Reaching the success URL afterwards adds no success, so the earlier failure decides the
        // outcome.
        shadowOf(webView).webViewClient.onPageFinished(webView, ThreeDViewModel.OK_URL)

        assertEquals(listOf(ErrorModel("0", "Declined")), errors)
        assertEquals(0, successes)
        assertFalse(isShowing(fragment))
    }

    @Test
    fun theFailPageReportsAGeneralError() {
        val fragment = open()
        val webView = webViewOf(fragment)

        // The fail URL carries no result fields, so the error has code -1 and a fixed message.
        shadowOf(webView).webViewClient.onPageFinished(webView, ThreeDViewModel.FAIL_URL)

        assertEquals(listOf(ErrorModel("-1", "General Error")), errors)
        assertFalse(isShowing(fragment))
    }

    @Test
    fun closingByHandReportsNothing() {
        val fragment = open()

        // Closing by hand dismisses without calling either callback, and the dialog reference is
        // null afterwards.
        fragment.requireView().requireViewById<android.view.View>(R.id.close_button).performClick()

        assertFalse(isShowing(fragment))
        assertTrue(errors.isEmpty())
        assertEquals(0, successes)
        assertNull(fragment.dialog)
    }
}
