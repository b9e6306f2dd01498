/*
 * Checks the overview's mappings from Loan, Treasure and CreditCard to their rows, and on to their
 * detail or transaction-source models, using DrawableProvider over a plain Application. A loan's
 * amounts and a treasury holding's amount are built only when a currency is present. A treasury
 * row's icon depends on whether its type equals the TREASURY type. A credit card row takes its
 * description as its name and masks the card number.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.Loan
import al.com.bkt.mobile.data.model.treasury.Treasure
import al.com.bkt.mobile.util.DrawableProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The overview's mappings from the gateway's loans, treasury holdings and credit cards to its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewModelMappingTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun loanFiguresNeedTheLoanCurrencyAndCarryOverToTheDetail() {
        val drawables = DrawableProvider(app)
        // Without a currency, the amount and outstanding amount map to null even though both
        // figures are set.
        val withoutCurrency = Loan(referenceNumber = "L1", amount = 1000.0, outstandingAmount = 400.0).mapToLoanItem(drawables)
        assertNull(withoutCurrency.amount)
        assertNull(withoutCurrency.outStandingAmount)

        val item = Loan(referenceNumber = "L1", currency = "ALL", amount = 1000.0, outstandingAmount = 400.0, totalUnpaidSum = 0.0)
            .mapToLoanItem(drawables)
        // mapToLoanDetail takes its amounts from the item, so 400 and 0 both arrive with ALL.
        val detail = item.mapToLoanDetail()
        assertEquals(Amount(400.0, "ALL"), detail.outStandingAmount)
        assertEquals(Amount(0.0, "ALL"), detail.unpaidAmount)
        assertEquals("L1", detail.referenceNumber)
    }

    @Test
    fun treasuryBillsAndBondsGetTheirOwnIconAndDetail() {
        val drawables = DrawableProvider(app)
        // Only a type equal to TreasuryType.TREASURY.type gets the treasury icon, and any other
        // type, here ANY, gets the bonds icon.
        val bill = Treasure(referenceNumber = "T1", type = TreasuryType.TREASURY.type, amount = 5.0, currency = "ALL").mapToTreasuryItem(drawables)
        val bond = Treasure(referenceNumber = "B1", type = "ANY", amount = 5.0, currency = null).mapToTreasuryItem(drawables)

        // Drawables are compared by constantState, since each call may return a new Drawable
        // instance.
        assertEquals(drawables.getOverviewTreasuryIcon().constantState, bill.icon!!.constantState)
        assertEquals(drawables.getOverviewBondsIcon().constantState, bond.icon!!.constantState)
        // The bond has a null currency, so it has no amount.
        assertNull(bond.amount)
        assertEquals(Amount(5.0, "ALL"), bill.mapToTreasuryDetail().amount)
    }

    /**
     * Builds a complete CreditCard with fixed figures. Only the description and the small image
     * path vary between the tests' cards.
     */
    private fun creditCard(description: String?, smallImagePath: String?) = CreditCard(
        number = "4532110099887766", type = "VISA_GOLD", description = description, cardHolderName = "ARTA HOXHA",
        cardExpiryDate = "06/28", statusCode = "A", statusCodeExplanation = null, mainSupplementaryType = "MAIN", limit = 200000.0,
        limitCurrency = "ALL", availableLimit = 150000.0, cashWithdrawalLimit = 100000.0, availableCashWithdrawalLimit = 100000.0,
        totalDebtAmount = 50000.0, remainingDebtAmount = 45000.0, minimumPaymentAmount = 5000.0, remainingMinimumPaymentAmount = 4500.0,
        lastPaymentDate = "2026-12-25", bonusPoints = 12.0, creditCardDefaultIconPath = null, cardSmallImagePath = smallImagePath,
        cardBigImagePath = "b.png"
    )

    @Test
    fun aCreditCardRowIsNamedByItsDescriptionAndShowsItsNumberMasked() {
        val drawables = DrawableProvider(app)
        val item = creditCard("Visa Gold", "s.png").mapToCardItem(drawables)
        // cardType takes the description, while type keeps the raw type code.
        assertEquals("Visa Gold", item.cardType)
        assertEquals("VISA_GOLD", item.type)
        assertEquals(4500.0, item.remainingMinimumPaymentAmount!!, 0.0)
        assertEquals(drawables.getOverviewCreditCardIconResId(), item.iconResId)

        val from = item.mapToTransactionFromInfo()
        assertEquals("Visa Gold", from.fromTitle)
        // The 16-digit number keeps its first 6 and last 4 digits with 6 stars between:
        // 4532110099887766 becomes 453211******7766.
        assertEquals("453211******7766", from.fromDescription)
        assertEquals("s.png", from.fromImagePath)
        // With an image path set, no image resource is given.
        assertNull(from.fromImageResource)

        val unnamed = creditCard(null, null).mapToCardItem(drawables)
        // A null description or image path maps to an empty string, not null.
        assertEquals("", unnamed.cardType)
        assertEquals("", unnamed.mapToTransactionFromInfo().fromImagePath)
    }
}
