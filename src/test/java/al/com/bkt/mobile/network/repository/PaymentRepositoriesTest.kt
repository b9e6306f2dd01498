/*
 * Runs each payment type end to end through its repository: read the accounts or the open items,
 * execute the payment, read them again. The gateway keeps state between calls within a test, so a
 * second read shows the debited balance or the cleared bill, fine or tax. Balances are compared
 * with a tolerance of 0.001 because they are doubles. Expected amounts are fixed in the tests
 * rather than read from the open item; in the treasury test, for example, the liabilities get
 * amounts of 1000 and 2000, and 3000 must leave the account. The gateway's customer is the base
 * class default, since this class does not override it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.mapToAccount
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.network.service.AtkPaymentService
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.CustomsService
import al.com.bkt.mobile.network.service.EducationService
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.service.GiroPaymentService
import al.com.bkt.mobile.network.service.MobileRechargeService
import al.com.bkt.mobile.network.service.TaxService
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import al.com.bkt.mobile.network.service.TvRechargeService
import al.com.bkt.mobile.network.service.UnirefService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapIntoExecuteRequest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapToEconomicAccountsItem
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Payments through the project's repositories and services against the gateway stand-in: money
 * moves, and the confirmation a future-dated payment needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentRepositoriesTest : StandInGatewayTest() {

    /**
     * Looks up one account's available balance in the bill payment account list. Throws
     * NoSuchElementException if the number is missing, and NullPointerException if the balance is
     * null.
     */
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
        // Read before paying so the debit can be checked as a difference rather than as an
        // absolute balance.
        val before = balance(bills, "1100001")

        // Every bill field is copied from the unpaid bill; the payment date is today in ISO
        // yyyy-MM-dd format, which is what LocalDate.toString returns.
        val request = ExecuteBillPaymentRequest(
            billerName = "OSHEE", billerId = bill.institutionId, customerName = bill.customerName, customerId = bill.customerId,
            serviceId = bill.serviceId, invoiceId = bill.invoiceNumber, invoiceDate = bill.invoiceDate, amount = bill.invoiceAmount,
            currency = bill.currency, paymentDate = LocalDate.now().toString(), fromAccount = "1100001", branch = "001",
            accountCurrency = "ALL", extraDetail = null, overdraftUsed = false
        )
        val paid = bills.executeBillPayment(request).response!!
        assertTrue(paid.authorization)
        // The expected debit of 4200 is fixed here, so it must match the bill's amount on the
        // gateway.
        assertEquals(before - 4200.0, balance(bills, "1100001"), 0.001)
        assertEquals(0, bills.getUnpaidBills().response!!.totalNumberOfBills)
    }

    @Test
    fun billerAuthorizationIsValidatedRegisteredAndClosed() = runBlocking {
        val bills = BillRepositoryImpl(service(BillService::class.java))

        // OSHEE has an open authorization to modify.
        val oshee = bills.validateAuthorization(al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest("OSHEE", "CONTRACT_NUMBER", "OSH123456")).response!!
        // An open authorization already exists, so a new one is refused while changing the
        // existing one is allowed.
        assertFalse(oshee.newAuthorizationAllowed)
        assertTrue(oshee.allowAuthorizationModification)

        // An automatic payment limited below the bill's amount won't pay it: the bill says so.
        bills.registerAuthorization(al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest(
            oshee.authorization.id, "OSHEE", "OSHEE", "OSH123456", null, "ELEC-HOME", LocalDate.now().toString(), null, "10",
            "1100001", "001", "ALL", "AUTOMATIC_LIMITED", "1000", true, false, false
        ))
        // The bill stays listed, but its reason code now tells why the automatic payment did not
        // run.
        assertEquals("AUTOMATIC_BLOCKED", bills.getUnpaidBills().response!!.unpaidBills!!.single().unpaidReasonCode)

        // Closing takes the authorization id together with the same contract number that validated
        // it.
        assertTrue(bills.closeAuthorization(al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest(oshee.authorization.id, "OSH123456")).response!!.status)
        // Reading the details back confirms the status change, not just the close call's flag.
        assertEquals("CLOSED", bills.getAuthorizationDetails(oshee.authorization.id).response!!.statusCode)
        // With no open authorization nothing is listed as unpaid any more.
        assertEquals(0, bills.getUnpaidBills().response!!.totalNumberOfBills)
    }

    @Test
    fun exchangeMovesMoneyBetweenOwnAccountsWithinTheDailyLimit() = runBlocking {
        val exchange = ExchangeRepositoryImpl(service(ExchangeService::class.java))

        // Only account 1100002 can sell EUR, and the single() calls below rely on it being the
        // only one.
        val eur = exchange.getAccountsForExchange("SELL", "FROM", "EUR").response!!.accounts
        assertEquals(listOf("1100002"), eur.map { it.number })
        // The daily limit has to apply to this operation code and currency before the sale is
        // attempted.
        assertTrue(exchange.checkExchangeLimit("TRNEXCSELL", "EUR").response!!.hasAmountLimit)

        val sell = ExchangeExecuteRequest("1100002", "001", "1100001", "001", 100.0, "EUR", null)
        // The ALL side is read from the accounts that may receive the sale.
        val allBefore = exchange.getAccountsForExchange("SELL", "TO", "ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        // The response is not checked; the balances read afterwards show that the exchange took
        // place.
        exchange.executeExchange(sell)
        // The bank buys the 100 EUR at 98.4.
        assertEquals(eur.single().availableBalance!! - 100.0, exchange.getAccountsForExchange("SELL", "FROM", "EUR").response!!.accounts.single().availableBalance!!, 0.001)
        // 100 EUR at 98.4 is 9840 ALL credited to account 1100001.
        assertEquals(allBefore + 9840.0, exchange.getAccountsForExchange("SELL", "TO", "ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!, 0.001)
    }

    @Test
    fun futureDatedGiroPaymentAsksForConfirmationFirst() = runBlocking {
        val giro = GiroPaymentRepositoryImp(service(GiroPaymentService::class.java))
        // The slip supplies the institution and reference number that the payment request must
        // carry.
        val slip = giro.getPaymentDetails("GIRO00000000000000000000000000000000000000000123").response!!
        // The payment date lies three days ahead, which is what makes the gateway want a
        // confirmation.
        val request = GiroPaymentRequest(
            "1100001", "001", 1500.0, LocalDate.now().plusDays(3).toString(), "ALL", "Cadastre fee",
            slip.institutionId, slip.institutionName, slip.referenceNumber, false
        )

        // Without dateConfirmation the call goes through the base class's refused helper, whose
        // result holds the gateway's code and response type.
        val asked = refused { giro.executePayment(request) }
        assertEquals(1517, asked.responseCode)
        assertEquals("ConfirmationRequired", asked.responseType)

        // The same request with dateConfirmation = true goes through and returns a reference
        // number.
        assertTrue(giro.executePayment(request, dateConfirmation = true).response!!.referenceNumber.isNotEmpty())
    }

    @Test
    fun mobileNumbersAreVerifiedByTheOperatorPrefixAndRechargesAreRemembered() = runBlocking {
        val recharge = MobileRechargeRepositoryImpl(service(MobileRechargeService::class.java))

        // The number is given in international form with a plus sign for the check against the
        // operator's prefixes.
        assertTrue(recharge.verifyPhoneNumber("VODAFONE", "+355691112233").response!!.isValidMobileNumber)

        // The top-up sends the number without the plus sign, yet the recharge list below returns
        // it with one.
        recharge.executeTopUp(
            al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest(
                "VODAFONE", "Vodafone", "355691112233", "001", "1100001", 500.0, "ALL", "MOBILE", null, false, "VF500"
            )
        )
        val numbers = recharge.getMobileLastRecharged("VODAFONE", "").response!!.mobileNumberList.map { it.mobileNumber }
        // The number just recharged comes before the one already on the list.
        assertEquals(listOf("+355691112233", "+355691234567"), numbers)
        // The discount lookup uses a pay-TV institution, subscription and contract, not the mobile
        // top-up above.
        assertEquals(1000.0, recharge.getAvailableDiscounts("DIGITALB", "DB-FAMILY", "DB-77001").response!!.amount!!, 0.001)
    }

    @Test
    fun registeredVehiclesListTheirFinesUntilTheyArePaid() = runBlocking {
        val fines = TrafficFinesRepositoryImpl(service(TrafficFineService::class.java))

        val unpaid = fines.getUnpaidFinesByCustomer().response!!
        assertEquals(listOf("TF20260001"), unpaid.fines.map { it.fineNumber })
        // The total of unpaid fines equals the single fine's 5000.
        assertEquals(5000.0, unpaid.totalAmountOfUnpaidFines!!, 0.001)
        // The same fine is found by plate and chassis number as by customer.
        assertEquals(listOf("TF20260001"), fines.getUnpaidFinesByPlateAndChassis("AA123BB", "WVWZZZ1JZXW000001").response!!.fines.map { it.fineNumber })

        val fine = fines.getFineDetails("TF20260001").response!!
        // Read before paying; its balance is the base for the debit check at the end.
        val account = fines.getFineAccounts("FROM").response!!.accounts.first { it.number == "1100001" }
        fines.sendFinePayment(
            al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest(
                fine.carPlate, fine.carOwner, fine.carType, fine.place, fine.number, fine.date, fine.amount, fine.totalAmount, fine.penaltyAmount,
                fine.currency, fine.treasuryCode, fine.structureCode, fine.structureName, fine.interestAccount, fine.fineAccount,
                account.description, account.availableBalance, account.number, account.currency, account.branch, fine.penaltyAmount, ""
            )
        )
        // After payment the fine leaves the unpaid list and shows up under the vehicle's paid
        // fines.
        assertEquals(0, fines.getUnpaidFinesByCustomer().response!!.fines.size)
        assertEquals(listOf("TF20260001"), fines.getVehicles().response!!.vehicles.single().paidFines.map { it.fineNumber })
        assertEquals(account.availableBalance - 5000.0, fines.getFineAccounts("FROM").response!!.accounts.first { it.number == "1100001" }.availableBalance, 0.001)
    }

    @Test
    fun atkTaxesOfAFiscalNumberArePaidOneByOne() = runBlocking {
        val atk = AtkPaymentRepositoryImpl(service(AtkPaymentService::class.java))
        val mapper = AtkTaxDetailToAtkPaymentDetailMapper(StringProvider(ApplicationProvider.getApplicationContext()))
        // Local suspend functions query the gateway again on each call, so later calls see the
        // state after the payment.
        suspend fun available() = atk.getAccounts().response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        // The mapper turns the gateway's tax details into payment items that carry uniref, fiscal
        // number and period.
        suspend fun unpaid() = mapper.listMap(atk.getDetailsByFiscalNo("L12345678").response!!.atkTaxesDetail)

        val tax = unpaid().first()
        val before = available()
        // The amount of 8500 is fixed here, not taken from the tax item.
        val request = AtkPaymentRequest(tax.uniref, tax.fiscalNo, "1100001", "001", 8500.0, "ALL", LocalDate.now().toString(), tax.period)
        assertTrue(atk.executePayment(request).response!!.referenceNumber.isNotEmpty())

        assertEquals(before - 8500.0, available(), 0.001)
        // Only the other tax of this fiscal number is still unpaid, so each tax is paid on its
        // own.
        assertEquals(listOf("6543210987654321"), unpaid().map { it.uniref })
    }

    @Test
    fun customsDebtOfTheCustomerIsPaidDown() = runBlocking {
        val customs = CustomsRepositoryImpl(service(CustomsService::class.java))
        suspend fun available() = customs.getAccountsForCustomsPayment("FROM", "ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        // The customer's own SSN is fetched first, and its debt is read by validating that SSN.
        val ssn = customs.getCustomerSSN().response!!.ssn
        val debt = customs.validateSSNOrNipt(ssn).response!!.balance
        val before = available()

        customs.executeCustomsPayment(ExecuteCustomsPaymentRequest("1100001", ssn, "001", 5000.0, "ALL", false, null))

        // Both the customs debt and the account go down by the 5000 paid.
        assertEquals(debt - 5000.0, customs.validateSSNOrNipt(ssn).response!!.balance, 0.001)
        assertEquals(before - 5000.0, available(), 0.001)
    }

    @Test
    fun tuitionIsPaidForTheChosenFacultyService() = runBlocking {
        val education = EducationRepositoryImpl(service(EducationService::class.java))
        suspend fun available() = education.getAccounts().response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        val university = education.getUniversities().response!!.universities.first()
        val faculty = education.getFaculties(university.universityName).response!!.faculties.first()
        // The mapper turns services into selection items, and the id of each comes from the
        // service code.
        val services = ServiceToSelectionItemMapper().listMap(education.getServices(faculty.institutionCode).response!!.services)
        // The tuition fee comes first, so services.first() below picks it.
        assertEquals(listOf("TUITION" to "Tuition fee", "EXAM" to "Exam fee"), services.map { it.id to it.name })
        val before = available()

        val request = ExecutePaymentRequest(university.institutionId, faculty.institutionCode, services.first().id, "1100001", "001",
            "Arta Hoxha", "J90101001A", LocalDate.now().toString(), 30000.0, "ALL", null)
        assertTrue(education.executePayment(request).response!!.referenceNumber.isNotEmpty())
        assertEquals(before - 30000.0, available(), 0.001)
    }

    @Test
    fun aTaxFormIsPaidOnceFromTheAccountThePickerShows() = runBlocking {
        val tax = TaxRepositoryImpl(service(TaxService::class.java))
        val app: Application = ApplicationProvider.getApplicationContext()
        val strings = StringProvider(app)
        val accounts = TaxAccountMapper(strings, DrawableProvider(app))
        // Reads the account through TaxAccountMapper, as the picker shows it; there its balance is
        // a formatted string.
        suspend fun picked() = accounts.listMap(tax.getAccounts().response!!.accounts).first { it.number == "1100001" }
        // The raw balance from the response, kept as a number for the arithmetic below.
        val before = tax.getAccounts().response!!.accounts.first { it.number == "1100001" }.availableBalance
        // The form is valid only while unpaid; the check after payment expects false.
        assertTrue(tax.validate("TAX2026110001").response!!.valid)

        val account = picked()
        // Branch comes from the mapped picker item and must be present.
        tax.pay(TaxPaymentRequest("TAX2026110001", account.number, account.branch!!, "ALL", 12000.0, "Sigurime shoqerore"))

        // Compares formatted strings: the raw balance less 12000, formatted by the StringProvider,
        // must equal what the picker shows.
        assertEquals(strings.getAvailableAmount(before - 12000.0, "ALL"), picked().availableBalance)
        assertFalse(tax.validate("TAX2026110001").response!!.valid)
    }

    @Test
    fun treasuryLiabilitiesArePaidEachWithItsOwnReference() = runBlocking {
        val treasury = TreasuryPaymentRepositoryImpl(service(TreasuryPaymentService::class.java))
        // The first institution from the most-frequent list is used as mapped for the screen.
        val institution = TreasuryInstitutionItemMapper(StringProvider(ApplicationProvider.getApplicationContext()))
            .listMap(treasury.getMostFrequentInstitutions().response!!.institutions).first()
        // The first two liabilities get amounts of 1000 × (i + 1), so 1000 and 2000.
        val liabilities = treasury.getEconomicAccounts().response!!.economicAccounts.take(2)
            .mapIndexed { i, it -> it.mapToEconomicAccountsItem().copy(amountValue = 1000.0 * (i + 1)) }
        suspend fun account() = treasury.getAccounts().response!!.accounts.first { it.number == "1100001" }.mapToAccount()
        val before = account().availableBalance!!

        // Total 3000 matches the two amounts; the formatted total and the count of 2 are passed in
        // as they are shown on screen.
        val details = TreasuryPaymentDetailsItem(institution, liabilities, 3000.0, "3,000.00 ALL", "2", account(), "Taksa vendore")
        val paid = treasury.executeTreasury(details.mapIntoExecuteRequest()).response!!

        // One reference number comes back for each liability, separated by commas.
        assertEquals(2, paid.referenceNumbers!!.split(",").size)
        assertEquals(before - 3000.0, account().availableBalance!!, 0.001)
    }

    @Test
    fun unirefPaymentDebitsTheEuroAccount() = runBlocking {
        val uniref = UnirefRepositoryImpl(service(UnirefService::class.java))
        // single() requires exactly one account numbered 1100002 among the uniref accounts.
        suspend fun available() = uniref.getUnirefAccounts().response!!.accounts.single { it.number == "1100002" }.availableBalance!!
        val detail = uniref.getUnirefDetail("UNI1234567890123").response!!
        val before = available()

        // Institution fields come from the uniref detail; the 120 is paid in EUR from 1100002.
        val request = UnirefExecuteRequest("UNI1234567890123", detail.institutionId, detail.institutionName, "1100002", "001", "EUR",
            120.0, detail.institutionDescription, LocalDate.now().toString())
        assertTrue(uniref.executePayment(request).response!!.referenceNumber.isNotEmpty())
        assertEquals(before - 120.0, available(), 0.001)
    }

    @Test
    fun payTvRechargeIsTheContractsLastRecharge() = runBlocking {
        val tv = TvRechargeRepositoryImpl(service(TvRechargeService::class.java))
        // single() requires exactly one pay-TV institution with this id.
        val digitalb = tv.getInstitutions("PAYTV").response!!.institutions.single { it.institutionId == "DIGITALB" }
        // The pay-TV repository has no account list here, so the balance is read from the bill
        // payment accounts.
        val bills = BillRepositoryImpl(service(BillService::class.java))
        val before = balance(bills, "1100001")

        tv.executeTvPopUp(ExecuteTvTopUpRequest(digitalb.institutionId, digitalb.institutionName, "+355691234567", "001", "1100001",
            1500.0, "ALL", "MOBILE", true, "DB-FAMILY", null, "DB-77001"))

        // The institution list now records this subscription's last recharge with its amount and
        // date.
        val last = tv.getInstitutions("PAYTV").response!!.lastSubscriptionsRecharges.single { it.subscriptionNumber == "DB-77001" }
        // Amount and date are compared together; the date is today in ISO form.
        assertEquals(listOf(1500.0, LocalDate.now().toString()), listOf(last.rechargeAmount, last.rechargeDate))
        assertEquals(before - 1500.0, balance(bills, "1100001"), 0.001)
    }
}
