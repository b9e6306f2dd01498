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
        assertEquals("A", card.statusCode)
        val debt = card.remainingDebtAmount!!
        val request = CreateCardPaymentRequest(card.number, "1100001", "001", 1000.0, "ALL")

        assertTrue(payments.creditCardPaymentExecute(request).response!!.referenceNumber.isNotEmpty())
        assertEquals(debt - 1000.0, card().remainingDebtAmount!!, 0.001)
        assertEquals(card.availableLimit!! + 1000.0, card().availableLimit!!, 0.001)

        assertEquals(404, refused { payments.creditCardPaymentExecute(request.copy(senderCardNo = "4000000000000000")) }.responseCode)
        assertEquals(404, refused { payments.creditCardPaymentExecute(request.copy(receiverAccountNo = "1200001")) }.responseCode)
        assertEquals(400, refused { payments.creditCardPaymentExecute(request.copy(transactionAmount = 0.0)) }.responseCode)
    }

    @Test
    fun theLastStatementBecomesTheStatementScreensModel() = runBlocking {
        val card = card()
        val statement = statements.getCreditCardStatement(card.number, card.limitCurrency).response!!.mapToStatement()
        assertEquals("2026-11-25", statement.lastStatementDate)
        assertEquals(43700.0, statement.totalAmount!!, 0.001)
        assertEquals("ALL", statement.totalAmountCurrency)

        val previous = statements.getStatementList(card.number).response!!.statements
        assertTrue(previous.all { it.cutoffDate != null && it.currency == "ALL" })
        assertEquals(404, refused { statements.getCreditCardStatement("4000000000000000", "ALL") }.responseCode)
    }

    @Test
    fun pendingDebitCardPaymentsCarryBillingAndLocalAmounts() = runBlocking {
        val debit = DebitCardRepositoryImpl(service(DebitCardService::class.java))
        val number = debit.getDebitCards().response!!.cards.first().number!!
        val pending = debit.getDebitCardPendingTransactions(number).response!!.pendingTransactions
        assertTrue(pending.isNotEmpty())
        pending.forEach {
            assertEquals("ALL", it.issuerLocalCurrencyCode)
            assertTrue(it.transactionSource.isNotEmpty())
        }
    }
}
