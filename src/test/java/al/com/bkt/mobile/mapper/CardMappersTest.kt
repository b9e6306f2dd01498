/*
 * Runs the card mappers and the transaction-mapping extensions on hand-built cards, statement
 * lines and pending debits. Most checks pin down what a missing field becomes, such as an empty
 * string, zero or null. Others show which of two similar source fields a target takes, such as the
 * remaining versus the full minimum payment.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.data.model.card.PendingTransaction
import al.com.bkt.mobile.data.model.card.StatementTransaction
import al.com.bkt.mobile.data.model.card.UnstatedTransaction
import al.com.bkt.mobile.data.model.card.mapToTransaction
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import al.com.bkt.mobile.ui.card.credit.model.mapToStatement
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.uicomponents.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The card mappers' rules: which cards show as blocked, how numbers are masked and how statement
 * lines and pending debits become transaction rows.
 */
class CardMappersTest {

    /**
     * Only status, bonus points and type vary, plus any field changed later by copy. The amounts
     * are all distinct, so each assertion shows which source field was used.
     */
    private fun creditCard(statusCode: String?, bonusPoints: Double?, type: String = "VISA_GOLD") = CreditCard(
        number = "4532110099887766", type = type, description = "Visa Gold", cardHolderName = null, cardExpiryDate = "06/28",
        statusCode = statusCode, statusCodeExplanation = "Blocked by the bank", mainSupplementaryType = "MAIN", limit = 200000.0,
        limitCurrency = "ALL", availableLimit = 150000.0, cashWithdrawalLimit = 100000.0, availableCashWithdrawalLimit = 100000.0,
        totalDebtAmount = 50000.0, remainingDebtAmount = 45000.0, minimumPaymentAmount = 5000.0, remainingMinimumPaymentAmount = 4500.0,
        lastPaymentDate = "2026-12-25", bonusPoints = bonusPoints, creditCardDefaultIconPath = null, cardSmallImagePath = "s.png",
        cardBigImagePath = "b.png"
    )

    @Test
    fun onlyStatusABelongsToAnActiveCreditCard() {
        val mapper = CreditCardToCardItemModelMapper()
        val active = mapper.map(creditCard("A", 12.0))
        assertFalse(active.isBlocked)
        assertEquals(CardType.Visa, active.cardType)
        assertEquals("VISA_GOLD", active.cardTypeCode)
        // A null cardHolderName becomes an empty holder name.
        assertEquals("", active.holderName)
        // The card item's minimum is the remaining minimum payment, 4500.0, not the full 5000.0.
        assertEquals(4500.0, active.minimumAmount!!, 0.0)
        // Anything but "A" is shown blocked with its explanation.
        val blocked = mapper.map(creditCard("B", null))
        assertTrue(blocked.isBlocked)
        assertEquals("Blocked by the bank", blocked.blockInfoText)
        // Null bonus points become 0.0, and the blocked card carries the status explanation as its
        // block text.
        assertEquals(0.0, blocked.bonusPoint, 0.0)
        // The card type follows the type string: VISA_GOLD gives Visa and MASTERCARD_STANDARD
        // gives MasterCard.
        assertEquals(CardType.MasterCard, mapper.map(creditCard("A", null, "MASTERCARD_STANDARD")).cardType)
    }

    @Test
    fun debitCardsAreNeverBlockedAndCarryNoLimits() {
        // A debit card has no type code, limit or currency, so these fall back to Undefined, empty
        // strings and 0.0. The expiry string passes through as validThru.
        val item = DebitCardToCardItemModelMapper().map(
            DebitCard("4741870012345678", null, null, "s.png", "b.png", listOf(), "09/28", "ARTA HOXHA")
        )
        assertFalse(item.isBlocked)
        assertEquals(CardType.Undefined, item.cardType)
        assertEquals("", item.cardTypeCode)
        assertEquals(0.0, item.limit, 0.0)
        assertEquals("", item.currency)
        assertEquals("09/28", item.validThru)
    }

    @Test
    fun theSelectedCardShowsOnlyTheLastFourDigits() {
        val model = CreditCardToSelectedCardModelMapper().map(creditCard("A", null))
        // Of the sixteen digits, only the last four, 7766, follow the three asterisks, and no
        // balance is set.
        assertEquals("*** 7766", model.cardNumber)
        assertEquals("Visa Gold", model.cardName)
        assertNull(model.cardBalance)
    }

    @Test
    fun statementLinesBecomeRowsOfTheirDay() {
        val stated = StatementTransaction("2026-11-10", "STORE", "CC1", 3600.0, 30.0, "EUR", "ALL", "D", 12.9, null, "PURCHASE",
            "SHOPPING", null, null).mapToTransaction()
        // A midnight time part is appended to the statement line's date, while groupBy keeps the
        // bare date so that lines of one day group together.
        assertEquals("2026-11-10T00:00", stated.transactionDate)
        assertEquals("2026-11-10", stated.groupBy)
        // The transaction amount is the 30.0 in the original currency and the local amount is
        // 3600.0; bonus points of 12.9 are truncated to 12.
        assertEquals(30.0, stated.transactionAmount!!, 0.0)
        assertEquals(3600.0, stated.localAmount!!, 0.0)
        assertEquals(12, stated.bonusPoints)

        val unstated = UnstatedTransaction(null, "CAFE", "CC2", 500.0, "ALL", 1, "PENDING", "D").mapToTransaction()
        // An unstated line without a date gets neither a date nor a group.
        assertNull(unstated.transactionDate)
        assertNull(unstated.groupBy)
        assertEquals(500.0, unstated.localAmount!!, 0.0)
    }

    @Test
    fun aMissingStatementDateBecomesEmpty() {
        val response = CreditCardStatementResponse("4532********7766", "2026-12-25", null, 4370.0, "ALL", null, null, 43700.0, "ALL",
            null, null, "ALL")
        val statement = response.mapToStatement()
        // A null last statement date becomes an empty string, while a null previous balance stays
        // null.
        assertEquals("", statement.lastStatementDate)
        assertEquals(43700.0, statement.totalAmount!!, 0.0)
        assertNull(statement.previousBalance)
    }

    @Test
    fun aPendingDebitIsAnUnreadDebitRowNamedByItsDescription() {
        val rows = DebitPendingTransactionToTransactionItemMapper().listMap(
            listOf(
                PendingTransaction("SRC1", "MARKET TIRANA", "2026-12-15", 12.5, "EUR", 1450.0, "ALL"),
                PendingTransaction("SRC2", null, null, null, null, null, null)
            )
        ).map { it as TransactionItem }
        // Each pending row is a debit with action D, marked unread, and takes its id from the
        // first field.
        val debit = rows[0]
        assertEquals("SRC1", debit.id)
        assertEquals("D", debit.action)
        assertFalse(debit.hasRead)
        assertEquals(Amount(12.5, "EUR"), debit.amount)
        assertEquals(1450.0, debit.numericAmount!!, 0.0)
        assertEquals("ALL", debit.numericCurrency)
        // The description names both the row and its user.
        assertEquals("MARKET TIRANA", debit.name)
        assertEquals("MARKET TIRANA", debit.user!!.name)
        assertEquals("2026-12-15", debit.date)
        // date keeps the raw string, and dayMonth is left null.
        assertNull(debit.dayMonth)
        // Missing amounts become zero with an empty currency; a missing description an empty name.
        val bare = rows[1]
        assertEquals(Amount(0.0, ""), bare.amount)
        assertEquals(0.0, bare.numericAmount!!, 0.0)
        assertEquals("", bare.numericCurrency)
        assertEquals("", bare.name)
    }

    @Test
    fun aCreditCardToPayShowsItsNumberMaskedAndKeepsItWhole() {
        val card = CreditCardToSelectedCardDataMapper().map(creditCard("A", null).copy(description = null))
        // The card to pay masks the middle of the number: the first six and the last four of the
        // sixteen digits stay, with six asterisks between them. fullCardNumber keeps all sixteen
        // digits.
        assertEquals("453211******7766", card.cardNumber)
        assertEquals("4532110099887766", card.fullCardNumber)
        // remainingLimit is the available limit, 150000.0, and minimumAmount here is the full
        // minimum payment, 5000.0, unlike in the card item above.
        assertEquals(150000.0, card.remainingLimit!!, 0.0)
        assertEquals(5000.0, card.minimumAmount!!, 0.0)
        // The description was copied in as null and comes out empty, while customInfo stays null.
        assertEquals("", card.description)
        assertNull(card.customInfo)
    }
}
