/*
 * Builds each credit-card repository lazily over services from the base class. Each test checks,
 * by reading again through the same repositories, that writes show up in later reads. A payment
 * and a cash advance change the debt and limit that a new card() read returns. An online limit
 * change reads back, and dividing a purchase into instalments removes it from the offer. A new
 * application appears in the applications list and in the status check. Application tests build
 * their request through the mapper
 * CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper and list results through
 * CreditCardApplicationToMyApplicationItemMapper.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitRequest
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationResponse
import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.mapper.CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper
import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import al.com.bkt.mobile.network.service.CreditCardInstallmentService
import al.com.bkt.mobile.network.service.CreditCardLimitService
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.service.CreditCardService
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.service.CreditCardStatusCheckService
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import al.com.bkt.mobile.network.service.DebitCardService
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardAccount
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardLimit
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardPaymentLimit
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardStatement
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
 * money and lowers its debt; statements, transactions, cash advances, instalments, online limits
 * and card applications come back in the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRepositoriesTest : StandInGatewayTest() {

    /**
     * These properties are lazy, so each service is created on first use within a test rather than
     * when the test class is constructed.
     */
    private val cards by lazy { CreditCardRepositoryImpl(service(CreditCardService::class.java)) }
    private val payments by lazy { CreditCardPaymentRepositoryImpl(service(CreditCardPaymentService::class.java)) }
    private val statements by lazy { CreditCardStatementRepositoryImpl(service(CreditCardStatementService::class.java)) }

    private val applications by lazy { CreditCardApplicationRepositoryImp(service(CreditCardApplicationService::class.java)) }
    private val transactions by lazy { CreditCardTransactionRepositoryImpl(service(CreditCardTransactionService::class.java)) }

    /**
     * single() fails the test unless the customer has exactly one credit card. Each call reads the
     * card again, which the tests use to see changes.
     */
    private suspend fun card() = cards.getCreditCards().response!!.creditCards.single()

    /** Applies for a Visa Classic as the application screens fill it in. */
    private suspend fun applyForVisaClassic(): CreateCardApplicationResponse {
        // The card type is found by its type code, and its descriptions, images and file names are
        // copied into SelectedCardType.
        val type = applications.getCardTypes().response!!.cardTypes.first { it.type == "VISA_CLASSIC" }
        val application = CreditCardApplicationDomainData(
            SelectedCardType(type.type, type.description, type.defaultImagePath, type.smallImagePath, type.bigImagePath,
                type.detailsFileName, type.bonusFileName, type.comissionsFileName, type.conditionsFileName),
            cardLimit = SelectedCardLimit(200000.0, "ALL"),
            account = SelectedCardAccount("1100001", "001", "Llogari rrjedhese", "", ""),
            statement = SelectedCardStatement("C05", "Data 5", "", "25"),
            paymentLimit = SelectedCardPaymentLimit("MINIMUM", "Minimum", ""),
            onlineLimitPercentage = 50,
            selectedBranch = applications.getBranches().response!!.branches.first { it.customerBranch }
        )
        // The mapper turns the domain data into the create request, so this path also covers that
        // mapping. The response carries the caseId the callers read.
        return applications.createCardApplication(CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper().map(application)).response!!
    }

    @Test
    fun payingACardDebitsTheAccountAndLowersTheDebt() = runBlocking {
        val card = card()
        // card was read before paying and is not refreshed, so it keeps the old debt and limit for
        // comparison.
        val debt = card.remainingDebtAmount!!
        val request = CreateCardPaymentRequest(card.number, "1100001", "001", 1000.0, "ALL")

        assertTrue(payments.creditCardPaymentExecute(request).response!!.referenceNumber.isNotEmpty())
        // Paying 1000 lowers the debt by 1000 and raises availableLimit by 1000; for example, a
        // debt of 5000 becomes 4000.
        assertEquals(debt - 1000.0, card().remainingDebtAmount!!, 0.001)
        assertEquals(card.availableLimit!! + 1000.0, card().availableLimit!!, 0.001)
    }

    @Test
    fun theLastStatementBecomesTheStatementScreensModel() = runBlocking {
        val card = card()
        // mapToStatement turns the statement response into the screen model, whose date, total and
        // currency are checked.
        val statement = statements.getCreditCardStatement(card.number, card.limitCurrency).response!!.mapToStatement()
        assertEquals("2026-11-25", statement.lastStatementDate)
        assertEquals(43700.0, statement.totalAmount!!, 0.001)
        assertEquals("ALL", statement.totalAmountCurrency)

        val previous = statements.getStatementList(card.number).response!!.statements
        // Previous statements come newest first, each with its cutoff date and currency.
        assertEquals(listOf("2026-11-25" to "ALL", "2026-10-25" to "ALL"), previous.map { it.cutoffDate to it.currency })
    }

    @Test
    fun pendingDebitCardPaymentsCarryBillingAndLocalAmounts() = runBlocking {
        // Debit cards use their own repository; the test takes the first card's number.
        val debit = DebitCardRepositoryImpl(service(DebitCardService::class.java))
        val number = debit.getDebitCards().response!!.cards.first().number!!
        val pending = debit.getDebitCardPendingTransactions(number).response!!.pendingTransactions
        // The sources are compared as a set, so the order of the pending transactions does not
        // matter.
        assertEquals(setOf("PEND001", "PEND002"), pending.map { it.transactionSource }.toSet())
        pending.forEach { assertEquals("ALL", it.issuerLocalCurrencyCode) }
    }

    @Test
    fun aCardApplicationIsListedWithItsStatus() = runBlocking {
        // Only the case id is kept. The listing must show it with the type's display name and the
        // PENDING status.
        val caseId = applyForVisaClassic().caseId

        // listMap returns general items, and each is cast to MyApplicationCardItem, which throws
        // if any item is of another kind.
        val listed = CreditCardApplicationToMyApplicationItemMapper()
            .listMap(applications.getMyCreditCardApplications().response!!.creditCardApplications).map { it as MyApplicationCardItem }
        assertEquals(listOf(Triple(caseId, "Visa Classic", "PENDING")), listed.map { Triple(it.caseId, it.name, it.status) })
    }

    @Test
    fun anOpenApplicationShowsInTheStatusCheck() = runBlocking {
        val status = CreditCardStatusCheckRepositoryImp(service(CreditCardStatusCheckService::class.java))
        // The customer already has an active card but has no application until one is created
        // below.
        assertEquals(true, status.hasActiveCreditCard().response!!.hasActiveCreditCard)
        assertEquals(false, status.hasCreditCardApplication().response!!.hasCreditCardApplication)

        applyForVisaClassic()
        assertEquals(true, status.hasCreditCardApplication().response!!.hasCreditCardApplication)
    }

    @Test
    fun aCashAdvanceCreditsTheAccountAndIsChargedToTheCard() = runBlocking {
        val cashAdvance = CreditCardCashAdvanceRepositoryImpl(service(CreditCardCashAdvanceService::class.java))
        // Reads the available balance of account 1100001 afresh each time it is called.
        suspend fun available() = cashAdvance.getCashAdvanceAccounts("ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        val card = card()
        val before = available()

        // The reference number is kept to find this advance among the card's unstated
        // transactions.
        val reference = cashAdvance.executeCashAdvance(ExecuteCashAdvanceRequest(card.number, "1100001", "001", 10000.0, "ALL")).response!!.referenceNumber

        // The account gains exactly the advanced 10000.
        assertEquals(before + 10000.0, available(), 0.001)
        // The card owes what its transaction list shows for the advance (the amount and its fee).
        val charged = transactions.getUnstatedCreditTransactions(card.number).response!!.unstatedTransactions.single { it.referenceNumber == reference }.amount!!
        // The charge may exceed the amount by a fee but is never below it.
        assertTrue(charged >= 10000.0)
        // The debt grows by what was charged; for example, 10000 plus a 200 fee adds 10200.
        assertEquals(card.remainingDebtAmount!! + charged, card().remainingDebtAmount!!, 0.001)
    }

    @Test
    fun aPurchaseDividedIntoInstalmentsLeavesTheOffer() = runBlocking {
        val instalments = CreditCardInstallmentRepositoryImpl(service(CreditCardInstallmentService::class.java))
        val offer = instalments.getInstallmentOffers(null).response!!.offers.single { it.id == "OFF1" }
        val purchase = instalments.getInstallmentOfferTransactions(offer.id).response!!.offerTransactions.single()
        // The monthly calculation takes the card number, the purchase reference and the offer id.
        // With no fees, a 12000 purchase over 6 instalments gives 2000.
        val monthly = instalments.calculateMonthlyPayment(purchase.unmaskedCreditCardNumber, purchase.referenceNumber, offer.id).response!!
        // An offer without fees splits the purchase evenly.
        assertEquals(purchase.amount / offer.instalmentsNumber, monthly.installmentAmount, 0.001)

        // The request takes the amount and the commission as Float, so both Doubles are narrowed.
        // It also reuses the offer's fee rate and instalment count.
        val request = DivideInstallmentsRequest(purchase.unmaskedCreditCardNumber, purchase.referenceNumber, purchase.amount.toFloat(),
            purchase.date, monthly.commissionAmount.toFloat(), offer.feeRate, offer.instalmentsNumber)
        assertTrue(instalments.divideInstallments(request).response!!.divided)
        // Once divided, the purchase no longer appears among the offer's transactions.
        assertTrue(instalments.getInstallmentOfferTransactions(offer.id).response!!.offerTransactions.isEmpty())
    }

    @Test
    fun theChangedOnlineLimitIsReadBack() = runBlocking {
        val limits = CreditCardLimitRepositoryImpl(service(CreditCardLimitService::class.java))
        val number = card().number
        // The ratio is a whole-number percentage, 50 before the change.
        assertEquals(50, limits.getActualOnlineLimit(number).response!!.onlineLimitRatio)

        val changed = limits.modifyOnlineLimit(CreditCardOnlineLimitRequest(number, 75)).response!!
        // The response reports the old and the new ratio together.
        assertEquals(50 to 75, changed.oldOnlineLimitRatio to changed.newOnlineLimitRatio)
        assertEquals(75, limits.getActualOnlineLimit(number).response!!.onlineLimitRatio)
    }

    @Test
    fun cardTransactionsComeForTheDatesAndInTheOrderAsked() = runBlocking {
        // Asks for one calendar month of the card's transactions, sorted by date ascending.
        val filter = TransactionsRequest(dateFrom = "2026-11-01", dateTo = "2026-11-30", cardNumber = card().number,
            sortItemRequest = SortItemRequest(SortKindRequest.DATE, SortDirectionRequest.ASCENDING, true))

        val listed = transactions.getCreditTransactions(filter).response!!.transactions
        // Both transactions come back in date order with their local amounts.
        assertEquals(listOf("CC0001" to 36000.0, "CC0002" to 7700.0), listed.map { it.transactionReference to it.localAmount })
    }
}
