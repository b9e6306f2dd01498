/*
 * Builds a SelectedInformationView, feeds it a SelectedInformationModel through setData, and reads
 * back the title, name and description TextViews together with the ConstraintLayout params of the
 * name. The checks pin two things: how the name string is re-cased, and which anchors the name and
 * description take with and without a description.
 */
package al.com.bkt.mobile.uicomponents.selectedInformationView

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The selected payee or institution box: the name as shown, and where it sits with and without a
 * description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class SelectedInformationViewTest {

    private val view = SelectedInformationView(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Read after setData, since the constraints checked are the ones setData leaves in place.
     */
    private fun nameParams() =
        view.findViewById<TextView>(R.id.tv_name).layoutParams as ConstraintLayout.LayoutParams

    @Test
    fun theNameIsCapitalisedAndCentredOnTheIconWithoutADescription() {
        view.setData(SelectedInformationModel(title = "University", name = "UNIVERSITETI i TIRANËS"))

        assertEquals("University", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // Every word gets an upper-case first letter and a lower-case rest, non-ASCII letters
        // included, so an all-caps word is lowered and a one-letter lower-case word is raised.
        assertEquals("Universiteti I Tiranës", view.findViewById<TextView>(R.id.tv_name).text.toString())
        // With both top and bottom tied to the icon, the name is centred vertically on it.
        assertEquals(R.id.iv_icon, nameParams().topToTop)
        assertEquals(R.id.iv_icon, nameParams().bottomToBottom)
    }

    @Test
    fun aDescriptionGoesUnderTheName() {
        view.setData(SelectedInformationModel(imageDrawable = R.drawable.ic_card_placeholder, title = "Payee", name = "besa kola", description = "AL47 2121"))

        val description = view.findViewById<TextView>(R.id.tv_description)
        assertEquals("AL47 2121", description.text.toString())
        // With a description the name keeps its top on the icon, and the description hangs below
        // the name.
        assertEquals(R.id.tv_name, (description.layoutParams as ConstraintLayout.LayoutParams).topToBottom)
        assertEquals(R.id.iv_icon, nameParams().topToTop)
    }
}
