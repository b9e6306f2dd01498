/*
 * Shows the information message on a bare FragmentActivity and checks its texts and how long it
 * stays. Each lookup first idles the main looper so pending fragment transactions run, then finds
 * the dialog by its tag. The duration tests move the paused looper clock forward with idleFor.
 * They check that SHORT and LONG close themselves just after their length and that INDEFINITE is
 * still shown after a minute.
 */
package al.com.bkt.mobile.bktmessage

import al.com.bkt.mobile.bktmessage.information.InformationMessageDialog
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The information message the screens show at the bottom: its texts, and how long it stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationMessageTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Moves the looper's clock forward and runs whatever falls due in that time, including a
     * delayed dismiss.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Idles first so a pending show or dismiss is applied before the lookup by tag; null means no
     * dialog is shown.
     */
    private fun shownDialog(): InformationMessageDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("informationDialog") as InformationMessageDialog?
    }

    /**
     * requireViewById throws if the id is missing from the dialog's view.
     */
    private fun InformationMessageDialog.line(id: Int): TextView = requireView().requireViewById(id)

    @Test
    fun titleAndDescriptionAreShownAndAnEmptyTitleIsHidden() {
        activity.supportFragmentManager.information("Saved", "Your changes were saved")
        val dialog = shownDialog()!!
        assertEquals("Saved", dialog.line(R.id.tv_error_title).text.toString())
        assertEquals("Your changes were saved", dialog.line(R.id.tv_error_description).text.toString())
        dialog.dismiss()

        activity.supportFragmentManager.information("", "No title here")
        // An empty title hides its line entirely (GONE, not just blank).
        assertEquals(View.GONE, shownDialog()!!.line(R.id.tv_error_title).visibility)
    }

    @Test
    fun theMessageClosesItselfAfterItsDuration() {
        activity.supportFragmentManager.information("Info", "Short one")
        assertNotNull(shownDialog())
        // 100 ms before the SHORT length the message is still shown; 200 ms later it is past that
        // length and gone.
        idleFor(DisplayDuration.SHORT.inWholeMilliseconds - 100)
        assertNotNull(shownDialog())
        idleFor(200)
        assertNull(shownDialog())

        activity.supportFragmentManager.information("Info", "Long one", DisplayDuration.LONG)
        // Past the SHORT length by 100 ms, a LONG message is still shown; another full LONG length
        // is certain to end it.
        idleFor(DisplayDuration.SHORT.inWholeMilliseconds + 100)
        assertNotNull(shownDialog())
        idleFor(DisplayDuration.LONG.inWholeMilliseconds)
        assertNull(shownDialog())
    }

    @Test
    fun anIndefiniteMessageStaysUntilDismissed() {
        activity.supportFragmentManager.information("Info", "Stays", DisplayDuration.INDEFINITE)
        // A minute of looper time does not close an indefinite message.
        idleFor(60_000)
        assertNotNull(shownDialog())
    }
}
