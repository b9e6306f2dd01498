/*
 * Checks the mappers behind the payment screens: e-Albania orders, pension items, insurance form
 * inputs, treasury institutions and unpaid bills. The class extends StandInGatewayTest, whose
 * service(...) builds the service interfaces. Several tests fetch data through the project's
 * repository classes and then map it. The e-Albania test also changes the gateway's state by
 * executing a payment before it queries the orders again. setUp creates the application and
 * StringProvider before each test, and text() reads labels through the same provider, so expected
 * rows match the current locale.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceParameterValue
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.Sender
import al.com.bkt.mobile.data.model.payment.ealbania.TransactionData
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillDTO
import al.com.bkt.mobile.network.repository.BillRepositoryImpl
import al.com.bkt.mobile.network.repository.EAlbaniaPaymentRepositoryImpl
import al.com.bkt.mobile.network.repository.InsuranceRepositoryImpl
import al.com.bkt.mobile.network.repository.PensionRepositoryImpl
import al.com.bkt.mobile.network.repository.StandInGatewayTest
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.service.PensionService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidReason
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapToBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Empty
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The rules of the payment mappers that turn the gateway's answers into what the payment screens
 * show: bills, e-Albania orders, pension contracts, insurance form inputs and treasury branches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentDisplayMappersTest : StandInGatewayTest() {

    private lateinit var app: Application
    /**
     * Set in setUp; the mappers under test take it for labels, money and date formatting.
     */
    private lateinit var strings: StringProvider

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        strings = StringProvider(app)
    }

    /**
     * Reads a label by resource id the way the mappers do, so expected row titles match theirs.
     */
    private fun text(id: Int) = strings.getLocalizedTextById(id)

    @Test
    fun eAlbaniaOrderShowsItsStatusRowOnlyOncePaidWithThePaymentDetails() = runBlocking {
        val orders = EAlbaniaPaymentRepositoryImpl(service(EAlbaniaPaymentService::class.java))
        val mapper = EAlbaniaPaymentOrderToOrderModelMapper(strings)

        // Queries orders with NEW status from a start date and expects exactly one.
        val new = mapper.listMap(orders.getOrders("J90101001A", Status.NEW.value, "2026-01-01").response!!.paymentOrders!!).single()
        assertEquals(Status.NEW, new.status)
        assertEquals("EA-2026-0001", new.externalId)
        // A new order has no status row; the rows with values follow in display order.
        assertEquals(
            listOf(text(R.string.order_id) to "EA-2026-0001", text(R.string.order_date) to "01.12.2026",
                text(R.string.institution_code) to "DPGJC", text(R.string.treasury_branch) to "TDO-TR",
                text(R.string.organization_name) to "Civil Registry"),
            new.infoList
        )
        // Before payment the transaction number and date are empty strings, not null.
        assertEquals("", new.transactionNumber)
        assertEquals("", new.transactionDate)
        // Each liability takes the order's currency and gets its own row group.
        assertEquals("ALL", new.liabilities.single().amount.currency)
        // The liability rows are description, income code and the amount formatted in the order's
        // currency.
        assertEquals(
            listOf(text(R.string.description) to "Certificate fee", text(R.string.income_code) to "6610",
                text(R.string.amount) to strings.moneyFormat(1000.0, "ALL")),
            new.liabilitiesInfoList.single()
        )

        // Executing the payment changes the order's status in the gateway, so the next query by
        // PAID status returns it.
        orders.executePayment(EAlbaniaPaymentExecuteRequest("EA-2026-0001", "J90101001A", Sender("1100001", "001", "ALL"), TransactionData(false, "")))
        val paid = mapper.listMap(orders.getOrders("J90101001A", Status.PAID.value, "2026-01-01").response!!.paymentOrders!!)
            .single { it.externalId == "EA-2026-0001" }
        assertEquals(Status.PAID, paid.status)
        // Once paid, the status row sits right after the order id row.
        assertEquals(text(R.string.order_status) to "Paid", paid.infoList[1])
        assertEquals("1100001", paid.accountNumberOfPayer)
        assertTrue(paid.transactionNumber.isNotEmpty())
        // The transaction number comes from the payment, so only its presence and the
        // day.month.year date shape are checked.
        assertTrue(paid.transactionDate.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}")))
    }

    @Test
    fun pensionItemListsTheContractRowsAndTheMoneySummary() = runBlocking {
        val pensions = PensionRepositoryImpl(service(PensionService::class.java))
        // first with a predicate picks the contract, since the gateway can return several
        // pensions.
        val item = PensionToPensionItemMapper(strings).listMap(pensions.getPensions().response!!).first { it.contractNumber == "PEN-0001" }

        assertEquals("Sigal Life Pension Plan A", item.pensionNameTitle)
        // The detail rows are labelled in this order.
        assertEquals(
            listOf(R.string.company_name, R.string.contract_number, R.string.contract_type, R.string.payment_type, R.string.start_date, R.string.description)
                .map { text(it) },
            item.details.map { it.first }
        )
        // The description row is last and carries the contract's own description.
        assertEquals("My pension", item.details.last().second)
        // The contract row shows the start date formatted; the item keeps it as it came.
        assertEquals("2026-01-15T00:00:00", item.startDate)
        assertEquals("15.01.2026", item.details[4].second)
        // Money in and the quota price are money; the quotas are plain numbers.
        assertEquals(strings.moneyFormat(5000.0, "ALL"), item.summary[0].amount)
        // The personal quota is shown with toString, as a plain number rather than money.
        assertEquals(item.personalQuota.toString(), item.summary[1].amount)
        // A zero quota reads as 0.0, again without money formatting.
        assertEquals("0.0", item.summary[2].amount)
        assertEquals(strings.moneyFormat(1050.0, "ALL"), item.summary[3].amount)
    }

    @Test
    fun insuranceParametersBecomeTheInputOfTheirType() = runBlocking {
        // The mapper hands date parameters to the decider, which uses StringProvider.
        val mapper = InsuranceParameterToInputMapper(InsuranceDateParamDecider(strings))
        val insurance = InsuranceRepositoryImpl(service(InsuranceService::class.java))

        // The TPL subcategory's parameters, with the plate first.
        val tpl = mapper.listMap(insurance.getInsuranceSubcategoryParameters("SUB-TPL").response!!.insuranceParameters)
        val plate = tpl[0] as InsuranceInput
        // The plate of TPL is searchable (looked up by the bank); its pattern comes along.
        assertTrue(plate.isSearchable)
        assertTrue(plate.regex!!.matches("AA123BB"))
        // The second TPL parameter is a plain input that is not searchable.
        assertFalse((tpl[1] as InsuranceInput).isSearchable)

        val travel = mapper.listMap(insurance.getInsuranceSubcategoryParameters("SUB-TRV").response!!.insuranceParameters)
        val destination = travel.filterIsInstance<InsuranceDropdown>().single()
        assertEquals(listOf("EU", "WORLD"), destination.values.map { it.code })
        // A dropdown with no default has selectedIndex -1, meaning nothing is picked.
        assertEquals(-1, destination.selectedIndex)
        // The travel subcategory yields three date pickers.
        assertEquals(3, travel.filterIsInstance<InsuranceDatePicker>().size)

        // A default value fills the text, picks the option or the date, or ticks the check; unknown types give Empty.
        fun parameter(type: String, default: String?) = InsuranceParameter(
            "id", "C1", "Label", "name", type, listOf(InsuranceParameterValue("A", "a"), InsuranceParameterValue("B", "b")), null, false, default
        )
        // The lowercase type text still yields a text input, filled with its default.
        assertEquals("typed", (mapper.map(parameter("text", "typed")) as InsuranceInput).currentText)
        // The default B is the code of the second value, so the selected index is 1.
        assertEquals(1, (mapper.map(parameter("DROPDOWN", "B")) as InsuranceDropdown).selectedIndex)
        val picked = (mapper.map(parameter("DATE", "2027-03-04")) as InsuranceDatePicker).selectedDate!!
        // A year-month-day default is read as that calendar day at midnight; the Calendar is
        // cleared first so the two Date values compare exactly.
        assertEquals(Calendar.getInstance().apply { clear(); set(2027, Calendar.MARCH, 4) }.time, picked)
        // A day.month.year default is not parsed and leaves the date null without an exception.
        assertNull((mapper.map(parameter("DATE", "04.03.2027")) as InsuranceDatePicker).selectedDate)
        assertTrue((mapper.map(parameter("CHECK", "true")) as InsuranceCheck).checked)
        // A null default leaves the check unticked.
        assertFalse((mapper.map(parameter("CHECK", null)) as InsuranceCheck).checked)
        // An unknown type such as SLIDER yields Empty.
        assertTrue(mapper.map(parameter("SLIDER", null)) is Empty)
    }

    @Test
    fun treasuryInstitutionShowsItsBranchWithTheCode() {
        val mapper = TreasuryInstitutionItemMapper(strings)
        val item = mapper.map(TreasuryInstitutions("I1", "C1", "Tax office", "T01", "TR", "Tirana branch"))
        // The expected text comes from the same StringProvider helper, so the test does not depend
        // on its template, and then checks that both parts appear.
        assertEquals(strings.getTreasuryDescriptionAndCode("Tirana branch", "T01"), item.branchAndCode)
        assertTrue(item.branchAndCode.contains("Tirana branch") && item.branchAndCode.contains("T01"))

        // Every field null becomes an empty string.
        val empty = mapper.map(TreasuryInstitutions(null, null, null, null, null, null))
        assertEquals(listOf("", "", "", "", "", ""), empty.run {
            listOf(institutionId, institutionCode, institutionName, treasuryCode, treasuryBranch, treasuryBranchDescription)
        })
    }

    /**
     * Builds a bill that varies only in its payment day and unpaid reason.
     */
    private fun bill(paymentDay: Int?, reason: String?) = UnpaidBillDTO(
        "INV-1", "2026-11-30T00:00:00", 4200.0, "ALL", "OSHEE", "OSHEE", null, "OSH123456", "Arta Hoxha", "ELEC-HOME", paymentDay, null, reason, "Y"
    )

    @Test
    fun billShowsItsAutomaticPaymentOnlyWithAPaymentDayAndWhyItIsUnpaid() = runBlocking {
        // The gateway holds exactly one unpaid bill.
        val fromGateway = BillRepositoryImpl(service(BillService::class.java)).getUnpaidBills().response!!.unpaidBills!!.single()
        // mapToBill takes the automatic payment date as already formatted text.
        val item = fromGateway.mapToBill(strings, "10 December")
        // The authorized biller pays the bill on its payment day.
        assertTrue(item.autoPaymentEnabled)
        assertEquals("10 December", item.autoPaymentDate)
        assertEquals(UnpaidReason.AUTOMATIC, item.unpaidReasonCode)
        // The bill id is the invoice number.
        assertEquals(item.invoiceNumber, item.billId)
        // The other rows are contract number, invoice number, issue date reformatted to
        // day.month.year, and customer name.
        assertEquals(
            listOf(strings.contractNumber to "OSH123456", strings.invoiceNumber to fromGateway.invoiceNumber,
                strings.issueDate to "30.11.2026", strings.customerName to fromGateway.customerName),
            item.otherInfo
        )

        // No (or no positive) payment day: no automatic payment and no date.
        listOf(null, 0).forEach {
            // Both a null and a zero payment day turn the automatic payment off.
            val manual = bill(it, "MANUAL").mapToBill(strings, "10 December")
            assertFalse(manual.autoPaymentEnabled)
            assertEquals("", manual.autoPaymentDate)
        }
        // The AUTOMATIC_BLOCKED reason keeps its own code even with a payment day.
        assertEquals(UnpaidReason.AUTOMATIC_BLOCKED, bill(10, "AUTOMATIC_BLOCKED").mapToBill(strings, "").unpaidReasonCode)
        // Any other reason is a manual payment.
        assertEquals(UnpaidReason.MANUAL, bill(10, "SOMETHING").mapToBill(strings, "").unpaidReasonCode)
    }
}
