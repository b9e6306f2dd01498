package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.service.GiroPaymentService
import al.com.bkt.mobile.network.service.MobileRechargeService
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.gateway.GatewayServer
import java.time.LocalDate

/**
 * Payments through the project's repositories and services against the gateway stand-in: money
 * moves, and the confirmation a future-dated payment needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentRepositoriesTest {

    private lateinit var gateway: GatewayServer
    private lateinit var tokenProvider: TokenProvider
    private val headers = mapOf("Language" to "en", "Country" to "AL", "OS" to "Android")

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        AppSecurity.init(ApplicationProvider.getApplicationContext())
        gateway = GatewayServer.start(0)
        System.setProperty("gateway.url", gateway.baseUrl)
        tokenProvider = TokenProviderFactory.makeSecureTokenProvider()
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        runBlocking {
            AuthRepositoryImpl().getAccessToken("1000001", "Test1234", "mobile-android", "stand-in-client-secret", headers) { ok, _, _, _ ->
                assertTrue(ok)
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("gateway.url")
        gateway.stop()
    }

    private fun <S> service(api: Class<S>): S = BKTSmartServiceFactory.makeBKTSmartService(
        api,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        tokenProvider,
        CertificateProvider(ApplicationProvider.getApplicationContext())
    )

    /** The envelope the gateway sent with an HTTP error, as the app's BaseResponse. */
    private suspend fun refused(call: suspend () -> Any?): BaseResponse<*> {
        try {
            call()
        } catch (e: HttpException) {
            return Gson().fromJson(e.response()!!.errorBody()!!.string(), BaseResponse::class.java)
        }
        fail("the gateway accepted the call")
        throw AssertionError()
    }

    private suspend fun balance(bills: BillRepositoryImpl, number: String): Double =
        bills.getBillPaymentAccounts("").response!!.accounts.first { it.number == number }.availableBalance!!

    @Test
    fun billPaymentDebitsTheAccountAndClearsTheBill() = runBlocking {
        val bills = BillRepositoryImpl(service(BillService::class.java))

        // Only the authorized biller's invoice is listed as unpaid.
        val unpaid = bills.getUnpaidBills().response!!
        assertEquals(1, unpaid.totalNumberOfBills)
        val bill = unpaid.unpaidBills!!.single()
        assertEquals("OSHEE", bill.institutionId)
        assertEquals(10, bill.paymentDay)
        val before = balance(bills, "1100001")

        val request = ExecuteBillPaymentRequest(
            billerName = "OSHEE", billerId = bill.institutionId, customerName = bill.customerName, customerId = bill.customerId,
            serviceId = bill.serviceId, invoiceId = bill.invoiceNumber, invoiceDate = bill.invoiceDate, amount = bill.invoiceAmount,
            currency = bill.currency, paymentDate = LocalDate.now().toString(), fromAccount = "1100001", branch = "001",
            accountCurrency = "ALL", extraDetail = null, overdraftUsed = false
        )
        val paid = bills.executeBillPayment(request).response!!
        assertTrue(paid.authorization)
        assertEquals(before - 4200.0, balance(bills, "1100001"), 0.001)
        assertEquals(0, bills.getUnpaidBills().response!!.totalNumberOfBills)
    }

    @Test
    fun billerAuthorizationIsValidatedRegisteredAndClosed() = runBlocking {
        val bills = BillRepositoryImpl(service(BillService::class.java))

        // OSHEE has an open authorization to modify.
        val oshee = bills.validateAuthorization(al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest("OSHEE", "CONTRACT_NUMBER", "OSH123456")).response!!
        assertFalse(oshee.newAuthorizationAllowed)
        assertTrue(oshee.allowAuthorizationModification)

        // An automatic payment limited below the bill's amount won't pay it: the bill says so.
        bills.registerAuthorization(al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest(
            oshee.authorization.id, "OSHEE", "OSHEE", "OSH123456", null, "ELEC-HOME", LocalDate.now().toString(), null, "10",
            "1100001", "001", "ALL", "AUTOMATIC_LIMITED", "1000", true, false, false
        ))
        assertEquals("AUTOMATIC_BLOCKED", bills.getUnpaidBills().response!!.unpaidBills!!.single().unpaidReasonCode)

        assertTrue(bills.closeAuthorization(al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest(oshee.authorization.id, "OSH123456")).response!!.status)
        assertEquals("CLOSED", bills.getAuthorizationDetails(oshee.authorization.id).response!!.statusCode)
        // With no open authorization nothing is listed as unpaid any more.
        assertEquals(0, bills.getUnpaidBills().response!!.totalNumberOfBills)
    }

    @Test
    fun exchangeMovesMoneyBetweenOwnAccountsWithinTheDailyLimit() = runBlocking {
        val exchange = ExchangeRepositoryImpl(service(ExchangeService::class.java))

        val eur = exchange.getAccountsForExchange("SELL", "FROM", "EUR").response!!.accounts
        assertEquals(listOf("1100002"), eur.map { it.number })
        assertTrue(exchange.checkExchangeLimit("TRNEXCSELL", "EUR").response!!.hasAmountLimit)

        val sell = ExchangeExecuteRequest("1100002", "001", "1100001", "001", 100.0, "EUR", null)
        val allBefore = exchange.getAccountsForExchange("SELL", "TO", "ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        exchange.executeExchange(sell)
        // The bank buys the 100 EUR at 98.4.
        assertEquals(eur.single().availableBalance!! - 100.0, exchange.getAccountsForExchange("SELL", "FROM", "EUR").response!!.accounts.single().availableBalance!!, 0.001)
        assertEquals(allBefore + 9840.0, exchange.getAccountsForExchange("SELL", "TO", "ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!, 0.001)
    }

    @Test
    fun futureDatedGiroPaymentAsksForConfirmationFirst() = runBlocking {
        val giro = GiroPaymentRepositoryImp(service(GiroPaymentService::class.java))
        val slip = giro.getPaymentDetails("GIRO000123").response!!
        val request = GiroPaymentRequest(
            "1100001", "001", 1500.0, LocalDate.now().plusDays(3).toString(), "ALL", "Cadastre fee",
            slip.institutionId, slip.institutionName, slip.referenceNumber, false
        )

        val asked = refused { giro.executePayment(request) }
        assertEquals(1517, asked.responseCode)
        assertEquals("ConfirmationRequired", asked.responseType)

        assertTrue(giro.executePayment(request, dateConfirmation = true).response!!.referenceNumber.isNotEmpty())
    }

    @Test
    fun mobileNumbersAreVerifiedByTheOperatorPrefixAndRechargesAreRemembered() = runBlocking {
        val recharge = MobileRechargeRepositoryImpl(service(MobileRechargeService::class.java))

        assertTrue(recharge.verifyPhoneNumber("VODAFONE", "+355691112233").response!!.isValidMobileNumber)

        recharge.executeTopUp(
            al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest(
                "VODAFONE", "Vodafone", "355691112233", "001", "1100001", 500.0, "ALL", "MOBILE", null, false, "VF500"
            )
        )
        val numbers = recharge.getMobileLastRecharged("VODAFONE", "").response!!.mobileNumberList.map { it.mobileNumber }
        assertEquals(listOf("+355691112233", "+355691234567"), numbers)
        assertEquals(1000.0, recharge.getAvailableDiscounts("DIGITALB", "DB-FAMILY", "DB-77001").response!!.amount!!, 0.001)
    }

    @Test
    fun registeredVehiclesListTheirFinesUntilTheyArePaid() = runBlocking {
        val fines = TrafficFinesRepositoryImpl(service(TrafficFineService::class.java))

        val unpaid = fines.getUnpaidFinesByCustomer().response!!
        assertEquals(listOf("TF20260001"), unpaid.fines.map { it.fineNumber })
        assertEquals(5000.0, unpaid.totalAmountOfUnpaidFines!!, 0.001)
        assertEquals(listOf("TF20260001"), fines.getUnpaidFinesByPlateAndChassis("AA123BB", "WVWZZZ1JZXW000001").response!!.fines.map { it.fineNumber })

        val fine = fines.getFineDetails("TF20260001").response!!
        val account = fines.getFineAccounts("FROM").response!!.accounts.first { it.number == "1100001" }
        fines.sendFinePayment(
            al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest(
                fine.carPlate, fine.carOwner, fine.carType, fine.place, fine.number, fine.date, fine.amount, fine.totalAmount, fine.penaltyAmount,
                fine.currency, fine.treasuryCode, fine.structureCode, fine.structureName, fine.interestAccount, fine.fineAccount,
                account.description, account.availableBalance, account.number, account.currency, account.branch, fine.penaltyAmount, ""
            )
        )
        assertEquals(0, fines.getUnpaidFinesByCustomer().response!!.fines.size)
        assertEquals(listOf("TF20260001"), fines.getVehicles().response!!.vehicles.single().paidFines.map { it.fineNumber })
        assertEquals(account.availableBalance - 5000.0, fines.getFineAccounts("FROM").response!!.accounts.first { it.number == "1100001" }.availableBalance, 0.001)
    }
}
