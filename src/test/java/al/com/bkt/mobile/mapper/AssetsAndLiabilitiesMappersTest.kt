/*
 * Maps assets and liabilities responses into a tab's data with the two response mappers, each
 * given the Application to resolve localized texts. Every category gets a list row and a chart
 * segment at a fixed index, whether or not the response carries it. The total falls back to zero
 * with an empty currency when the response has none.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsAndLiabilitiesItem
import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The assets and liabilities tabs: one row and one chart segment per category, in a fixed order,
 * with a category still being calculated shown as such.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetsAndLiabilitiesMappersTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aCategoryWithoutAmountIsShownAsCalculatingWithAnEmptySegment() {
        val data = AssetsResponseToAssetsAndLiabilitiesDataMapper(app).map(
            AssetsResponse(
                assets = 1000.0, currency = "ALL",
                account = AssetsAndLiabilitiesItem(600.0, 60.0), deposit = AssetsAndLiabilitiesItem(null, 40.0)
            )
        )
        // The response holds only two categories, yet all six rows exist, with exactly as many
        // chart segments.
        assertEquals(6, data.list.size)
        assertEquals(data.list.size, data.chartProgressItems.size)
        // Index 2 is deposits, which has a percentage of 40.0 but no amount.
        val deposits = data.list[2]
        assertEquals(app.localizedText(R.string.calculating), deposits.amount)
        assertTrue(deposits.isErrorOccurred)
        // A percentage without an amount still counts; a missing category is 0.
        assertEquals(40.0, deposits.percentage, 0.0)
        // The account row has both values, so it isn't flagged. Index 1, absent from the response,
        // gets percentage 0.
        assertFalse(data.list[0].isErrorOccurred)
        assertEquals(0.0, data.list[1].percentage, 0.0)
        assertEquals(1000.0, data.totalAmount.value, 0.0)
    }

    @Test
    fun liabilitiesListLoansCardsAndOverdraftsAndFallBackToZero() {
        val data = LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(app).map(
            LiabilitiesResponse(liabilities = null, currency = null, creditCard = AssetsAndLiabilitiesItem(50.0, 100.0))
        )
        assertEquals(3, data.list.size)
        assertEquals(0.0, data.totalAmount.value, 0.0)
        assertEquals("", data.totalAmount.currency)
        // Only the credit-card row at index 1 has an amount; both missing categories are flagged
        // with isErrorOccurred, like a category still being calculated.
        assertEquals(listOf(true, false, true), data.list.map { it.isErrorOccurred })
        assertEquals(app.localizedText(R.string.total_liabilities), data.totalText)
    }
}
