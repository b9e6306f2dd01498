/*
 * Runs under Robolectric with a plain Application in US English and checks localizedText. A
 * resource id is used before a key, and a key alone is resolved by name. An unknown key comes back
 * as itself, no arguments give an empty string, and named placeholders are filled from
 * replacementList.
 */
package al.com.bkt.localization

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Looking texts up by id or key, with placeholders filled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class LocalizedTextTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theIdWinsOverTheKeyAndAKeyAloneIsLookedUp() {
        assertEquals("Error not found", context.localizedText(R.string.error_not_found, "error_time_out"))
        assertEquals("Error time out", context.localizedText(resKey = "error_time_out"))
    }

    @Test
    fun anUnknownKeyShowsTheKeyAndNothingGivenShowsNothing() {
        assertEquals("no_such_text_key", context.localizedText(resKey = "no_such_text_key"))
        assertEquals("", context.localizedText())
    }

    @Test
    fun placeholdersAreReplacedByName() {
        // The pair fills the placeholder named accountType in the add_account_title text.
        val filled = context.localizedText(R.string.add_account_title, replacementList = listOf("accountType" to "Savings"))

        assertEquals("Add account title Savings", filled)
    }
}
