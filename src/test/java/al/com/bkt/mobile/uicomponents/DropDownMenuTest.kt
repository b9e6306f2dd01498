/*
 * Checks where DropDownMenu places itself and how tall it gets, next to an anchor laid out at
 * fixed pixel bounds at mdpi. Direction is read from the layout manager's reverseLayout, the top
 * from y and the height from layoutParams.
 */
package al.com.bkt.mobile.uicomponents

import android.app.Application
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where the drop-down list opens next to its field, and how tall it gets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
class DropDownMenuTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    // One row of the item layout used below is 36 px at mdpi.
    private val row = 36

    /**
     * Lays out a 400 by 1000 screen with the anchor from anchorTop to anchorBottom, then attaches
     * a menu with no-op callbacks.
     */
    private fun menuUnder(anchorTop: Int, anchorBottom: Int): DropDownMenu<String> {
        val screen = ConstraintLayout(context)
        val anchor = View(context)
        screen.addView(anchor)
        screen.layout(0, 0, 400, 1000)
        anchor.layout(0, anchorTop, 400, anchorBottom)
        return DropDownMenu<String>(context).apply {
            attachToView(anchor, R.layout.item_date_selection_margin, { _, _ -> }, { _, _ -> })
        }
    }

    /**
     * A menu that opens upwards uses a reversed LinearLayoutManager, so reverseLayout gives the
     * direction.
     */
    private val DropDownMenu<*>.opensUpwards: Boolean
        get() = (layoutManager as LinearLayoutManager).reverseLayout

    @Test
    fun withRoomBelowItOpensDownShowingAtMostFiveRows() {
        // Eight items are capped at five rows: 5 × 36 = 180 px, which fits in the 850 px below the
        // field's bottom at 150.
        val menu = menuUnder(100, 150)
        menu.items = List(8) { "item $it" }

        assertFalse(menu.opensUpwards)
        assertEquals(150f, menu.y)
        assertEquals(5 * row, menu.layoutParams.height)
    }

    @Test
    fun withoutRoomBelowItOpensUpwardsEndingAtTheField() {
        // Only 50 px are left below 950, so the menu opens up: three rows make 108 px, and its top
        // is 900 - 108 = 792.
        val menu = menuUnder(900, 950)
        menu.items = List(3) { "item $it" }

        assertTrue(menu.opensUpwards)
        assertEquals(3 * row, menu.layoutParams.height)
        assertEquals(900f - 3 * row, menu.y)
    }

    @Test
    fun whenNeitherSideFitsItTakesTheLargerSide() {
        // Neither the 60 px above nor the 50 px below fits 108 px; the upper side is larger, so
        // the height is 60 and the top is 0.
        val menu = menuUnder(60, 950)
        menu.items = List(3) { "item $it" }

        assertTrue(menu.opensUpwards)
        assertEquals(60, menu.layoutParams.height)
        assertEquals(0f, menu.y)
    }

    @Test
    fun aFieldLowInAFormFurtherDownTheScreenOpensUpwards() {
        val screen = ConstraintLayout(context)
        val form = ConstraintLayout(context)
        val anchor = View(context)
        screen.addView(form)
        form.addView(anchor)
        screen.layout(0, 0, 400, 2000)
        form.layout(0, 1000, 400, 2000)
        // The form starts at 1000, so on screen the field sits at 1900 of 2000 and has little room
        // below; y is checked against its top within the form, 900 - 108.
        anchor.layout(0, 900, 400, 950)
        val menu = DropDownMenu<String>(context).apply {
            attachToView(anchor, R.layout.item_date_selection_margin, { _, _ -> }, { _, _ -> })
        }
        menu.items = List(3) { "item $it" }

        assertTrue(menu.opensUpwards)
        assertEquals(900f - 3 * row, menu.y)
    }

    @Test
    fun closingEmptiesTheListAndFoldsItAway() {
        val menu = menuUnder(100, 150)
        menu.items = List(2) { "item $it" }
        menu.close()

        assertEquals(0, menu.layoutParams.height)
        assertEquals(0, menu.adapter!!.itemCount)
    }
}
