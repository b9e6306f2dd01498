/*
 * Reads the Stage list that StageStepView hands to its StepAdapter, and the description TextView,
 * after setStepData or after inflation from attributes. In the expected lists, step c of n gives n
 * check-or-circle items with n-1 LineItems between them. Steps are checks before c, and c and
 * later are circles. Invalid steps surface as IllegalStateException.
 */
package al.com.bkt.mobile.uicomponents.stepview

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The step indicator of multi-page flows: finished steps are checks, the current one a filled
 * circle, later ones empty circles, joined by lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class StageStepViewTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The adapter's items are compared whole, so both the order and the boolean of each item
     * matter.
     */
    private fun stagesOf(view: StageStepView): List<Stage> =
        (view.findViewById<RecyclerView>(R.id.rv_stage).adapter as StepAdapter).items

    private fun descriptionOf(view: StageStepView): TextView = view.findViewById(R.id.tv_stage)

    @Test
    fun stagesFollowTheCurrentStep() {
        val view = StageStepView(context)

        // Step 2 of 3: step 1 is a CheckItem, the line after it and step 2 carry false, and the
        // line to step 3 and step 3 itself carry true.
        view.setStepData(2, 3)
        assertEquals(
            listOf(CheckItem, LineItem(false), CircleItem(false), LineItem(true), CircleItem(true)),
            stagesOf(view)
        )

        view.setStepData(1, 2)
        assertEquals(listOf(CircleItem(false), LineItem(true), CircleItem(true)), stagesOf(view))

        // With the total left out, the list matches step 2 of 2, while a lone 1 is rejected in the
        // next test.
        view.setStepData(2)
        assertEquals(listOf(CheckItem, LineItem(false), CircleItem(false)), stagesOf(view))
    }

    @Test
    fun stepsOutsideOneToMaxAreRejected() {
        val view = StageStepView(context)

        // Rejected cases are a lone 1, a current step of 0, and a current step above the total.
        assertThrows(IllegalStateException::class.java) { view.setStepData(1) }
        assertThrows(IllegalStateException::class.java) { view.setStepData(0, 3) }
        assertThrows(IllegalStateException::class.java) { view.setStepData(4, 3) }
    }

    @Test
    fun aBlankDescriptionShowsTheStepCount() {
        val view = StageStepView(context)

        view.setStepData(2, 5)
        assertEquals(View.VISIBLE, descriptionOf(view).visibility)
        // A blank description is replaced by a formatted string that holds the current step and
        // the total.
        assertEquals("Page step information 2 5", descriptionOf(view).text.toString())

        view.setStepData(3, 5, "Confirm the transfer")
        assertEquals("Confirm the transfer", descriptionOf(view).text.toString())
    }

    @Test
    fun layoutAttributesSetTheStepsAndCanHideTheDescription() {
        // Attribute values are strings, read by the view at construction; a
        // stepDescriptionVisibility of false hides the description.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.currentStep, "3")
            .addAttribute(R.attr.totalStep, "3")
            .addAttribute(R.attr.stepDescriptionVisibility, "false")
            .build()

        val view = StageStepView(context, attrs)

        // Step 3 of 3 from attributes: two checks, then a CircleItem(false) for the current step.
        assertEquals(
            listOf(CheckItem, LineItem(false), CheckItem, LineItem(false), CircleItem(false)),
            stagesOf(view)
        )
        assertEquals(View.GONE, descriptionOf(view).visibility)
    }
}
