/*
 * Passes each Status through setData on a single StatusInfoView and checks the title colour, the
 * icon resource and both texts. Processing and Initialized share one look, and both texts are
 * shown exactly as given, whatever the status.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order status box: each status decides the title colour, the icon and the background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusInfoViewTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val view = StatusInfoView(context)

    private fun title(): TextView = view.findViewById(R.id.tv_title)

    /**
     * Resource id the icon drawable was created from, read through Robolectric's shadow.
     */
    private fun iconRes(): Int = shadowOf(view.findViewById<android.widget.ImageView>(R.id.iv_status).drawable).createdFromResId

    @Test
    fun eachStatusHasItsOwnLookAndKeepsTheTexts() {
        // Each entry pairs a status with its expected title colour and icon resource.
        listOf(
            Status.Success to (R.color.mossy_green to R.drawable.ic_status_info_accepted),
            Status.Failed to (R.color.lipstick to R.drawable.ic_status_info_rejected),
            Status.Processing to (R.color.dark_indigo to R.drawable.ic_status_info_processing),
            Status.Initialized to (R.color.dark_indigo to R.drawable.ic_status_info_processing),
        ).forEach { (status, look) ->
            view.setData(StatusInfoModel(status, "Order $status", "Details of $status"))

            // The status is the assertion message, so a failure names its case.
            assertEquals(status.toString(), ContextCompat.getColor(context, look.first), title().currentTextColor)
            assertEquals(status.toString(), look.second, iconRes())
            assertEquals("Order $status", title().text.toString())
            assertEquals("Details of $status", view.findViewById<TextView>(R.id.tv_text).text.toString())
        }
    }
}
