package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.service.CreditCardService
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.service.DebitCardService
import al.com.bkt.mobile.ui.card.credit.model.mapToStatement
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Credit cards through the card repositories against the gateway stand-in: paying a card moves
 * money and lowers its debt; statements come back in the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRepositoriesTest : StandInGatewayTest() {

    private val cards by lazy { CreditCardRepositoryImpl(service(CreditCardService::class.java)) }
    private val payments by lazy { CreditCardPaymentRepositoryImpl(service(CreditCardPaymentService::class.java)) }
    private val statements by lazy { CreditCardStatementRepositoryImpl(service(CreditCardStatementService::class.java)) }

    private suspend fun card() = cards.getCreditCards().response!!.creditCards.single()

    @Test
    fun payingACardDebitsTheAccountAndLowersTheDebt() = runBlocking {
        val card = card()
        val debt = card.remainingDebtAmount!!
        val request = CreateCardPaymentRequest(card.number, "1100001", "001", 1000.0, "ALL")

        assertTrue(payments.creditCardPaymentExecute(request).response!!.referenceNumber.isNotEmpty())
        assertEquals(debt - 1000.0, card().remainingDebtAmount!!, 0.001)
        assertEquals(card.availableLimit!! + 1000.0, card().availableLimit!!, 0.001)
    }

    @Test
    fun theLastStatementBecomesTheStatementScreensModel() = runBlocking {
        val card = card()
        val statement = statements.getCreditCardStatement(card.number, card.limitCurrency).response!!.mapToStatement()
        assertEquals("2026-11-25", statement.lastStatementDate)
        assertEquals(43700.0, statement.totalAmount!!, 0.001)
        assertEquals("ALL", statement.totalAmountCurrency)

        val previous = statements.getStatementList(card.number).response!!.statements
        assertEquals(listOf("2026-11-25" to "ALL", "2026-10-25" to "ALL"), previous.map { it.cutoffDate to it.currency })
    }

    @Test
    fun pendingDebitCardPaymentsCarryBillingAndLocalAmounts() = runBlocking {
        val debit = DebitCardRepositoryImpl(service(DebitCardService::class.java))
        val number = debit.getDebitCards().response!!.cards.first().number!!
        val pending = debit.getDebitCardPendingTransactions(number).response!!.pendingTransactions
        assertEquals(setOf("PEND001", "PEND002"), pending.map { it.transactionSource }.toSet())
        pending.forEach { assertEquals("ALL", it.issuerLocalCurrencyCode) }
    }
}
