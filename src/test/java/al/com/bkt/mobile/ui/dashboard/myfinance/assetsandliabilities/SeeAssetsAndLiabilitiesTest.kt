package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping the balance on the my finance overview shows the customer's assets and liabilities. */
@RunWith(RobolectricTestRunner::class)
class SeeAssetsAndLiabilitiesTest : OverviewScreenTest() {

    @Test
    fun theBalanceOpensTheAssetsAndLiabilities() {
        val dashboard = openDashboard()
        val screen = tapRow(dashboard, "Available balance", AssetsAndLiabilitiesActivity::class.java)
        val shown = shownTexts(screen)
        // 185,000 ALL and 2,450.75 EUR at the stand-in's rate; the deposit as it stands.
        assertTrue(shown.toString(), "426,153.80 ALL" in shown && "300,000.00 ALL" in shown)
    }
}
