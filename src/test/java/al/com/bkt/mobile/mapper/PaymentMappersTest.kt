/*
 * Checks the mappers that build insurance payment requests, pension create and modify requests,
 * and pending-contribution rows. It then sends the built requests through the project's
 * repositories over the base class's gateway and checks what the gateway reports back. Within a
 * test the steps depend on each other. The health care test reads an account balance before and
 * after paying. The pension test creates a contract, reads it back, lists its pending contribution
 * and then modifies it, so these steps must run in this order. The base class's tokenProvider
 * gives JWTUtil the access token that supplies the pension request's e-mail.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.OwnerInformation
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.OwnerSelectionType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import al.com.bkt.mobile.network.repository.InsuranceRepositoryImpl
import al.com.bkt.mobile.network.repository.PensionRepositoryImpl
import al.com.bkt.mobile.network.repository.StandInGatewayTest
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.service.PensionService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the payment mappers that build the requests of insurance and pension payments, and
 * the payments made with the requests they build (through the project's repositories), and how a
 * pension's pending contributions are listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMappersTest : StandInGatewayTest() {

    /**
     * Every parameter carries a shown value by default, so tests can check that requests drop it.
     */
    private fun parameter(code: String, value: String, shown: String? = "shown") = QuoteParameter(code, "label $code", "name $code", value, shown)

    /**
     * The quote whose first field becomes the request's quoteId, with a premium of 12000 ALL.
     */
    private val healthCareQuote = Quote(
        "SUB-HC-SIGAL", "Sigal Uniqa", "SIGAL", "Health Care Insurance", "ALL", "Health care", "Health care", "SUB-HC-SIGAL", 12000.0,
        "Health care", "", null, null, null, null
    )

    /**
     * Health care payment data built around the given parameters and users; the travel cases copy
     * it and change the type.
     */
    private fun healthCare(parameters: List<QuoteParameter>, users: List<FamilyMember>?) = InsurancePaymentDomain(
        insuranceType = InsuranceType.HEALTH_CARE,
        amount = Amount(12000.0, "ALL"),
        quote = healthCareQuote,
        subcategory = InsuranceCategory("SUB-HC", "Health care", "Health Care Insurance", null, null),
        account = Account(number = "1100001", branch = "001", currency = "ALL"),
        startingDate = "2027-01-15",
        email = "arta.hoxha@example.com",
        parameters = parameters.toMutableList(),
        users = users
    )

    // The main insured (HCReq001-005) and the first family member's fields (HCReq007-011).
    private val healthCareParameters = listOf(
        parameter("HCReq001", "Arta"), parameter("HCReq002", "Hoxha"), parameter("HCReq003", "Petrit"),
        parameter("HCReq004", "1990-01-01"), parameter("HCReq005", "J90101001A"),
        parameter("HCReq007", "Ema"), parameter("HCReq008", "2015-05-05"), parameter("HCReq009", "N50505003C"),
        parameter("HCReq010", "Gent"), parameter("HCReq011", "Hoxha")
    )

    /**
     * The family member whose data matches the HCReq007-011 parameters.
     */
    private val child = FamilyMember(1, "N50505003C", "Ema", "Hoxha", birthDate = "2015-05-05", fatherName = "Gent")

    @Test
    fun healthCareInsuresTheMainPersonFirstThenTheFamilyAndTheGatewayIssuesThePolicyToTheMainPerson() = runBlocking {
        val mapper = InsurancePaymentDomainToRequestMapper()
        // The mapper receives both the parameters and a users list holding the family member.
        val request = mapper.map(healthCare(healthCareParameters, listOf(child)))

        // Personal data goes out as insured users, not as parameters; family-member codes don't fill the main person.
        assertEquals("HEALTH_CARE", request.insuranceType)
        // For health care every parameter is turned into insured users, so none are sent as
        // parameters.
        assertTrue(request.parameters.isEmpty())
        val users = request.users!!
        // The main person comes first, built from HCReq001-005 and ordered as ssn, first name,
        // last name, father name and birth date. The family member follows.
        assertEquals(2, users.size)
        assertEquals(listOf("J90101001A", "Arta", "Hoxha", "Petrit", "1990-01-01"),
            users[0].run { listOf(ssn, firstName, lastName, fatherName, birthDate) })
        assertEquals(listOf("N50505003C", "Ema", "Hoxha", "Gent", "2015-05-05"),
            users[1].run { listOf(ssn, firstName, lastName, fatherName, birthDate) })
        assertEquals("2027-01-15", request.startingDate)
        assertEquals("SUB-HC-SIGAL", request.quoteId)
        assertEquals("1100001", request.accountNumber)

        // Without the main person's parameters the first user is all blanks.
        val blank = mapper.map(healthCare(emptyList(), null)).users!!.single()
        assertEquals(listOf("", "", "", "", ""), blank.run { listOf(ssn, firstName, lastName, fatherName, birthDate) })

        val insurance = InsuranceRepositoryImpl(service(InsuranceService::class.java))
        // The balance before payment, so the premium's deduction can be checked.
        val before = insurance.getAccounts("ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!
        // The gateway answers with a serial number for the new policy.
        val paid = insurance.executePayment(request).response!!
        assertTrue(paid.hasSerial)
        // The new policy is found by that serial and is issued to the main person's ssn from the
        // start date.
        val policy = insurance.getMyInsurances().response!!.insurances.single { it.serialNumber == paid.serialNumber }
        assertEquals("J90101001A", policy.clientIdentifier)
        assertEquals("2027-01-15", policy.startDate)
        // The balance falls by the 12000 premium; the tolerance absorbs Double rounding.
        assertEquals(before - 12000.0, insurance.getAccounts("ALL").response!!.accounts.first { it.number == "1100001" }.availableBalance!!, 0.001)
    }

    @Test
    fun travelAndOtherInsurancesSendTheirParametersWithoutTheShownValue() {
        val mapper = InsurancePaymentDomainToRequestMapper()
        // The birth-date code HTReq002 appears twice, to show that only its first occurrence is
        // removed.
        val travelParameters = listOf(
            parameter("TRReq001", "EU"), parameter("HTReq002", "1990-01-01"), parameter("HTReq003", "2027-02-01"),
            parameter("HTReq002", "1991-01-01")
        )
        // Travel health with no starting date, so the start date must come from the parameters.
        val travel = healthCare(travelParameters, listOf(child)).copy(insuranceType = InsuranceType.TRAVEL_HEALTH, startingDate = null)

        val request = mapper.map(travel)
        // Only the first birth-date parameter is left out; nobody is sent as an insured user.
        assertEquals(listOf("TRReq001" to "EU", "HTReq003" to "2027-02-01", "HTReq002" to "1991-01-01"), request.parameters.map { it.code to it.value })
        // The shown value is cleared from every sent parameter.
        assertTrue(request.parameters.all { it.shownValue == null })
        assertNull(request.users)
        // With no starting date, the travel start date parameter is sent as it is.
        assertEquals("2027-02-01", request.startingDate)
        // With neither a starting date nor the HTReq003 parameter, the starting date is empty.
        assertEquals("", mapper.map(travel.copy(parameters = mutableListOf(parameter("TRReq001", "EU")))).startingDate)

        // Vehicle and other types send every parameter; so does a missing type, with blanks for what is missing.
        val tpl = mapper.map(travel.copy(insuranceType = InsuranceType.TPL, parameters = mutableListOf(parameter("CTReq001", "AA123BB"))))
        // TPL keeps the whole parameter except its shown value.
        assertEquals(listOf(QuoteParameter("CTReq001", "label CTReq001", "name CTReq001", "AA123BB", null)), tpl.parameters)
        assertNull(tpl.users)
        // With no type and default amount, quote and account, the type, currency, quote id and
        // account number are blank and the amount is 0.0.
        val untyped = mapper.map(InsurancePaymentDomain(parameters = travelParameters.toMutableList()))
        // All four parameters are sent, including the first HTReq002.
        assertEquals(4, untyped.parameters.size)
        assertEquals(listOf("", 0.0, "", "", ""), untyped.run { listOf(insuranceType, amount, currency, quoteId, accountNumber) })
        assertNull(untyped.users)

        // Travel-health and family-protection owner blocks are always built from the owner information.
        val owned = mapper.map(travel.copy(ownerInformation = OwnerInformation("P123", "Rruga 1", "Tirane", "+355691234567", "F")))
        assertEquals("P123", owned.travelHealthInformation!!.passportNumber)
        assertEquals("Rruga 1", owned.familyProtectionInformation!!.ownerAddress)
        // Without owner information both blocks still exist, with empty fields.
        assertEquals("", request.travelHealthInformation!!.passportNumber)
    }

    /**
     * The offer that every pension request in this class is built from.
     */
    private val planA = PensionOffer("PLAN-A", "Plan A", "", "SIGAL-P", "Sigal Life Pension", "", "Balanced plan", "1000", "ALL")

    private val owner = CustomerInformation(
        "Arta", "Hoxha", "1990-01-01", "J90101001A", "+355691234567", "Rruga e Kavajes 10", "Engineer", OwnerSelectionType.OWNER,
        "Tirane", "AL", "Albanian", "Tirane", fatherName = "Petrit"
    )

    /**
     * Auto-deposit settings: FIXED mode, payment day 10 and a MONTH frequency.
     */
    private val monthly = AutoDepositInformation("Fixed amount", "FIXED", 10, "Monthly", "MONTH", 1, "2027-01-10", "2030-12-31", null)

    @Test
    fun pensionRequestsCarryTheDomainAndTheGatewayOpensAndChangesTheContract() = runBlocking {
        // JWTUtil reads the access token from the base class's tokenProvider.
        val create = PensionPaymentDomainToRequestMapper(JWTUtil(tokenProvider))
        val domain = PensionPaymentDomain(
            pensionOffer = planA, customerInformation = owner, selectedAccount = Account(number = "1100001", branch = "001"),
            amount = Amount(5000.0, "ALL"), paymentType = PensionPaymentType.AUTO_DEPOSIT, autoDepositInformation = monthly
        )
        val request = create.map(domain)
        // The e-mail is the logged-in customer's (from the token); occupation is the description.
        assertEquals("arta.hoxha@example.com", request.email)
        assertEquals("Engineer", request.customerOccupationTypeCode)
        assertEquals("AUTO_DEPOSIT", request.paymentTypeCode)
        assertEquals("OWNER", request.ownerTypeCode)
        assertEquals("FIXED", request.autoDepositPeriodModeCode)
        // Requests built here are always marked as mobile.
        assertTrue(request.isMobile)

        // Missing customer details and amount become blanks and zero; no auto-deposit leaves its codes null.
        val bare = create.map(PensionPaymentDomain(pensionOffer = planA))
        assertEquals(listOf("", "", "", "", ""), bare.run { listOf(name, lastName, ssn, accountId, debitAmountCurrencyCode) })
        assertEquals(0.0, bare.amount, 0.0)
        assertNull(bare.autoDepositPeriodModeCode)
        assertNull(bare.autoDepositDay)
        // Without a token there is no e-mail.
        val noToken = PensionPaymentDomainToRequestMapper(JWTUtil(object : TokenProvider by tokenProvider {
            override fun getAccessToken(): String? = null
        }))
        assertEquals("", noToken.map(domain).email)

        val pensions = PensionRepositoryImpl(service(PensionService::class.java))
        // Creating the contract returns its contract number.
        val created = pensions.executePayment(request).response!!
        val contract = pensions.getPensions().response!!.single { it.contractNumber == created.contractNumber }
        assertEquals(5000.0, contract.amount!!, 0.0)
        assertEquals("AUTO_DEPOSIT", contract.paymentType)
        // The auto-deposit detail keeps the payment day that was sent.
        assertEquals(10, pensions.getAutoDepositDetail(created.contractNumber).response!!.paymentDay)

        // The payment waits as a pending contribution: a debit row titled by who paid (I the customer, P the employer).
        val pending = service(PensionService::class.java).getPendingContributions(created.contractNumber).response!!.contributions
        val app = ApplicationProvider.getApplicationContext<Application>()
        val rows = PendingContributionToTransactionItemMapper(StringProvider(app))
        val row = rows.listMap(pending).single()
        assertEquals(app.getString(al.com.bkt.localization.R.string.personal_contribution), row.description)
        assertEquals("D", row.action)
        assertEquals(Amount(5000.0, "ALL"), row.amount)
        // Type P gives the professional contribution label.
        assertEquals(app.getString(al.com.bkt.localization.R.string.professional_contribution), rows.map(pending.single().copy(type = "P")).description)
        try {
            // An unknown type throws IllegalStateException; the empty catch below is the expected
            // path.
            rows.map(pending.single().copy(type = "X"))
            fail("an unknown contribution type was mapped")
        } catch (e: IllegalStateException) {
        }

        // The modify request always says MODIFY; without auto-deposit information its codes are blank, which stops the auto-deposit.
        val modify = PensionPaymentDomainToModifyRequestMapper()
        // Changes the amount to 7000, switches to a one-time payment and removes the auto-deposit.
        val change = modify.map(domain.copy(contractNumber = created.contractNumber, amount = Amount(7000.0, "ALL"),
            paymentType = PensionPaymentType.ONE_TIME, autoDepositInformation = null))
        assertEquals("MODIFY", change.operation)
        assertEquals("", change.autoDepositPeriodModeCode)
        assertEquals("", change.autoDepositFrequencyPeriodCode)
        assertNull(change.autoDepositDay)
        // After the modify request is sent, the contract shows the new amount and payment type.
        pensions.modifyOrClosePension(change)
        val changed = pensions.getPensions().response!!.single { it.contractNumber == created.contractNumber }
        assertEquals(7000.0, changed.amount!!, 0.0)
        assertEquals("ONE_TIME", changed.paymentType)

        // Without a contract number the modify request names none.
        assertEquals("", modify.map(domain).contractNumber)
    }
}
