/*
 * Checks the overdraft application mappers in three directions: gateway branches, customer
 * information and field lists into form models; collected OverdraftApplicationDomainData into the
 * submit request; and an application detail into the status screen model. Only the last test needs
 * the Robolectric application, for localized labels and money formatting through StringProvider.
 * Each mapper is tested on its own, with fallbacks for null, blank or unparsable input.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationDetailResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftBranch
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatus
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The overdraft application's mappings from the gateway's lists and customer data to its forms,
 * from the collected form data to the request, and from an application's detail to its status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverdraftApplicationMappersTest {

    @Test
    fun aBranchAddressJoinsTheLinesThereAre() {
        val mapper = OverdraftApplicationOverdraftBranchToBranchMapper()
        // Both address lines are present and are joined with a comma and a space.
        assertEquals("Rruga A, Tirane", mapper.map(OverdraftBranch("001", "Dega", "Rruga A", "Tirane")).address)
        // A street line holding only a space is left out, so the address has no leading separator.
        assertEquals("Tirane", mapper.map(OverdraftBranch("002", null, " ", "Tirane")).address)
        // A branch with every text field null gets an empty name.
        assertEquals("", mapper.map(OverdraftBranch("003", null, null, null)).name)
    }

    @Test
    fun theCustomerIsNamedByFirstAndLastNameAndMissingDataIsEmpty() {
        val mapper = OverdraftApplicationCustomerInformationToCustomerInformationMapper()
        // Only the first name, last name and ssn are set; the other fields keep their defaults.
        val full = mapper.map(OverdraftCustomerInformation(firstName = "Arta", lastName = "Hoxha", ssn = "J1"))
        // The name is the first and last name joined by a space.
        assertEquals("Arta Hoxha", full.name)
        assertEquals("J1", full.ssn)
        assertEquals("", full.email)
        // With no first name, the name is just the last name with no leading space.
        assertEquals("Hoxha", mapper.map(OverdraftCustomerInformation(lastName = "Hoxha")).name)
    }

    @Test
    fun customerFieldsKeepCodeAndName() {
        // Each field keeps its code and display name in input order.
        val fields = OverdraftApplicationCustomerFieldDataToCustomerFieldMapper()
            .listMap(listOf(CustomerFieldData("M", "Martuar"), CustomerFieldData("S", "Beqar")))
        assertEquals(listOf("M" to "Martuar", "S" to "Beqar"), fields.map { it.code to it.name })
    }

    /**
     * The profile data the request falls back on; its fields are positional, with first name, ssn,
     * phone and employer among them.
     */
    private val customer = CustomerInformation(
        "Arta Hoxha", "Rruga A, Tirane", "arta@mail.al", "Arta", "Hoxha", "Besnik", "J1", "F", "1990-01-01", "Tirane", "AL",
        "+355691234567", "Employer sh.a."
    )

    @Test
    fun theRequestSendsCodesAndFallsBackForMissingInput() {
        val mapper = OverdraftApplicationDomainToRequestMapper()
        // Domain data with every field filled, as it stands after the whole form is completed.
        val data = OverdraftApplicationDomainData(
            limit = 50000.0, currency = "ALL", salaryCustomer = SalaryCustomerModel("1100001", "EUR", 900.0), email = "new@mail.al",
            customerInformation = customer, homeResidentType = CustomerField("OWN", "Own house"),
            civilStatus = CustomerField("M", "Married"), numberOfKids = "3", educationLevel = CustomerField("UNI", "University"),
            employmentType = CustomerField("FT", "Full time"), currentWorkTimeInMonths = "12", totalWorkTimeInMonths = "48"
        )

        val request = mapper.map(data)
        // Each CustomerField sends its code, not its display name.
        assertEquals(listOf("M", "OWN", "UNI", "FT"), listOf(request.civilStatus, request.residentType, request.educationLevel, request.employmentType))
        // The number of kids typed as "3" is parsed to the Int 3.
        assertEquals(3, request.numberOfKids)
        // The e-mail typed in the application wins over the profile's.
        assertEquals("new@mail.al", request.email)
        assertEquals(listOf("Arta", "J1", "+355691234567", "Employer sh.a."), listOf(request.firstName, request.ssn, request.phoneNumber, request.employerName))
        assertEquals(50000.0, request.overdraftLimit, 0.0)
        assertEquals(listOf("ALL", "EUR", "1100001"), listOf(request.overdraftCurrency, request.paymentCurrency, request.accountNumber))
        // The current employer duration carries the total work time (48), and the profession
        // experience carries the current work time (12), both as strings.
        assertEquals(listOf("48", "12"), listOf(request.currentEmployerWorkDuration, request.experienceInCurrentProfession))

        // An empty typed e-mail falls back to the profile's e-mail.
        assertEquals("arta@mail.al", mapper.map(data.copy(email = "")).email)
        // Text that is not a number gives zero kids instead of an exception.
        assertEquals(0, mapper.map(data.copy(numberOfKids = "abc")).numberOfKids)

        // From all-default domain data every string field becomes empty and the numbers become
        // zero.
        val bare = mapper.map(OverdraftApplicationDomainData())
        assertEquals(listOf("", "", "", "", ""), listOf(bare.firstName, bare.email, bare.civilStatus, bare.paymentCurrency, bare.accountNumber))
        assertEquals(0, bare.numberOfKids)
        assertEquals(0.0, bare.overdraftLimit, 0.0)
    }

    @Test
    fun theStatusScreenShowsTheCaseLimitCurrencyAndDateRows() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val strings = StringProvider(app)
        val mapper = OverdraftApplicationDetailToStatusModelMapper(strings)
        // The positional detail fields are case id, image, status, status description, a further
        // status text, requested limit, currency and application date.
        val detail = OverdraftApplicationDetailResponse(
            "D1", "o.png", "Accepted", "Approved", "Pending-GetConsentStatus", 50000.0, "ALL", "2026-12-01"
        )

        val model = mapper.map(detail)
        // Accepted maps to APPROVED, while the shown status text is the description.
        assertEquals(OverdraftApplicationStatus.APPROVED, model.statusType)
        assertEquals("Approved", model.status)
        // The rows are case id, the limit formatted as money with an empty currency, the currency
        // code, and the date turned from year-month-day into day.month.year.
        assertEquals(
            listOf(
                app.localizedText(R.string.case_id) to "D1",
                app.localizedText(R.string.request_overdraft_limit) to strings.moneyFormat(50000.0, ""),
                app.localizedText(R.string.request_overdraft_currency) to "ALL",
                app.localizedText(R.string.application_date) to "01.12.2026"
            ),
            model.info
        )
        assertEquals(Amount(50000.0, "ALL"), model.overdraftAmount)
        assertEquals("o.png", model.imageUrl)

        // With a null limit and currency, the amount falls back to 0.0 and an empty currency.
        val pending = mapper.map(detail.copy(status = "Pending", requestedOverdraftLimit = null, overdraftCurrency = null))
        assertEquals(OverdraftApplicationStatus.PENDING, pending.statusType)
        assertEquals(Amount(0.0, ""), pending.overdraftAmount)
        assertEquals(OverdraftApplicationStatus.REJECTED, mapper.map(detail.copy(status = "Rejected")).statusType)
        // Only the three statuses the gateway sends are known; a missing one fails too.
        assertThrows(IllegalStateException::class.java) { mapper.map(detail.copy(status = "Approved")) }
        assertThrows(IllegalStateException::class.java) { mapper.map(detail.copy(status = null)) }
    }
}
