/*
 * Feeds SelectedCardModel values to a SelectedCardView through setCardData and reads back texts,
 * visibilities and the image resource. The second test reuses one view, first for a full card and
 * then for a sparse one. It therefore also shows that a later call hides lines an earlier call
 * made visible.
 */
package al.com.bkt.mobile.uicomponents.selectedcardview

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card shown on payment screens: which lines appear for the card data given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedCardViewTest {

    private val view = SelectedCardView(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Visibility of the child with the given id.
     */
    private fun visibility(id: Int) = view.findViewById<View>(id).visibility

    @Test
    fun aCardWithNumberAndExtraRowsShowsThemAll() {
        // Name, number, image resource and one key-value row are all given.
        view.setCardData(
            SelectedCardModel(
                cardName = "Visa Classic",
                cardNumber = "4111 **** **** 1111",
                cardResId = R.drawable.ic_card_placeholder,
                customInfo = listOf("Limit" to "1,000.00 ALL")
            )
        )

        assertEquals("Visa Classic", view.findViewById<TextView>(R.id.tv_card_name).text.toString())
        assertEquals("4111 **** **** 1111", view.findViewById<TextView>(R.id.tv_card_number).text.toString())
        assertEquals(View.VISIBLE, visibility(R.id.tv_card_number))
        assertEquals(View.VISIBLE, visibility(R.id.kvl_custom_card_info))
        // Robolectric's drawable shadow records the resource id the drawable was created from, so
        // the image can be compared by id.
        assertEquals(
            R.drawable.ic_card_placeholder,
            shadowOf(view.findViewById<ImageView>(R.id.img_user_profile).drawable).createdFromResId
        )
    }

    @Test
    fun aCardWithoutNumberOrExtraRowsHidesThoseLines() {
        // This first call makes the number and the extra rows visible.
        view.setCardData(SelectedCardModel("Visa Classic", "4111", customInfo = listOf("Limit" to "1")))

        // A null number and no customInfo must hide both lines again while the name still updates.
        view.setCardData(SelectedCardModel(cardName = "Prepaid", cardNumber = null))

        assertEquals(View.GONE, visibility(R.id.tv_card_number))
        assertEquals(View.GONE, visibility(R.id.kvl_custom_card_info))
        assertEquals("Prepaid", view.findViewById<TextView>(R.id.tv_card_name).text.toString())
    }
}
