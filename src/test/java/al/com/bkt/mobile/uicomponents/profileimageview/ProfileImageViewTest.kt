/*
 * Checks the initials TextView of ProfileImageView: its text from a display name, its text colour
 * from a gender code, its flat background in square mode, and the placeholder fallback of
 * setAccountImage. One view instance is reused across several setUser calls, so each assertion
 * also shows that a later call fully overwrites what an earlier one set.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The avatar of people without a photo: their initials, coloured by gender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class ProfileImageViewTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * All text, colour and background checks read this one view.
     */
    private fun ProfileImageView.initials(): TextView = findViewById(R.id.txt_user_name)

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun initialsAreTheFirstLettersOfTheFirstAndLastNames() {
        val view = ProfileImageView(context)

        // Only the first and last words count, upper-cased: a middle word is skipped, surrounding
        // and repeated spaces are ignored, and a single word gives one letter.
        mapOf(
            "ana maria lopez" to "AL",
            "  besnik  " to "B",
            "Erion Hoxha" to "EH",
        ).forEach { (name, initials) ->
            view.setUser(null, name, 1)
            // The input name is the assertion message, so a failure shows which case broke.
            assertEquals(name, initials, view.initials().text.toString())
        }
    }

    @Test
    fun genderPicksTheColoursAndUnknownGendersLookMale() {
        val view = ProfileImageView(context)

        view.setUser("", "Ana Lopez", 2)
        // Code 2 selects light_red.
        assertEquals(color(R.color.light_red), view.initials().currentTextColor)

        // 1, 0, the out-of-range 7 and null all end on nice_blue.
        listOf(1, 0, 7, null).forEach { gender ->
            view.setUser(null, "Erion Hoxha", gender)
            assertEquals(gender.toString(), color(R.color.nice_blue), view.initials().currentTextColor)
        }
    }

    @Test
    fun aSquareAvatarUsesAFlatBackground() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.circle, "false").build()
        val view = ProfileImageView(context, attrs)

        // The user property takes a Gender enum rather than the integer code that setUser takes.
        view.user = ProfileImageView.User("Ana Lopez", "", ProfileImageView.Gender.FEMALE)

        val background = view.initials().background
        // With circle set to false the background is a plain ColorDrawable, here rose for FEMALE.
        assertTrue(background is ColorDrawable)
        assertEquals(color(R.color.rose), (background as ColorDrawable).color)
    }

    @Test
    fun withoutAnImageOrUserTheAccountImageShowsThePlaceholder() {
        val view = ProfileImageView(context)
        val placeholder = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)

        // A null image and no user: the ImageView gets the placeholder and the initials stay
        // empty.
        view.setAccountImage(null, placeholder)
        assertEquals(placeholder, view.findViewById<android.widget.ImageView>(R.id.img_user_profile).drawable)
        assertEquals("", view.initials().text.toString())

        // An empty image string together with a user shows that user's initials.
        view.setAccountImage("", placeholder, user = ProfileImageView.User("Besa Kola", "", ProfileImageView.Gender.FEMALE))
        assertEquals("BK", view.initials().text.toString())
    }
}
