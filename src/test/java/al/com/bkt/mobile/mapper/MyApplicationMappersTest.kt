/*
 * Checks the three mappers that turn credit card, digital loan and overdraft applications into My
 * Applications cards, each tagged with its ApplicationType. It runs as a plain JVM test with no
 * Android context. The assertions cover which source field fills each card field and how null or
 * default inputs fall back.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplication
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanApplication
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplication
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The cards of My Applications built from the customer's credit card, loan and overdraft
 * applications.
 */
class MyApplicationMappersTest {

    /**
     * Builds a credit card application that varies only in oid, case id and card name.
     */
    private fun cardApplication(oid: String, caseId: String?, cardName: String?) = CreditCardApplication(
        oid, caseId, "Arta", "Hoxha", "VISA_GOLD", "MAIN", 200000.0, "ALL", 20.0, "10", "1100001", "ALL", "M", "Monthly",
        "BRANCH", "2026-12-01", "MOBILE", "Pending", null, null, null, null, cardName
    )

    @Test
    fun everyApplicationBecomesACardOfItsTypeOpenedByItsCaseId() {
        // The second application has a null case id and card name, to test both fallbacks.
        val cards = CreditCardApplicationToMyApplicationItemMapper()
            .listMap(listOf(cardApplication("O1", "C1", "Visa Gold"), cardApplication("O2", null, null)))
            .map { it as MyApplicationCardItem }
        // A credit card application is known by its oid; the case id opens its status.
        assertEquals(listOf("O1", "O2"), cards.map { it.id })
        assertEquals("C1", cards[0].caseId)
        // The case id passes through unchanged, so null stays null, unlike the name.
        assertNull(cards[1].caseId)
        assertEquals("Visa Gold", cards[0].name)
        assertEquals("", cards[1].name)
        // Here the status message and image path of a credit card card are empty.
        assertEquals("", cards[0].statusMessage)
        assertEquals("", cards[0].imagePath)
        assertEquals("Pending", cards[0].status)
        assertEquals(ApplicationType.CREDIT_CARD, cards[0].type)
        // The color is a resource id from the UI components module.
        assertEquals(R.color.sky_blue, cards[0].color)

        val loan = LoanApplicationToMyApplicationItemMapper().map(
            DigitalLoanApplication(caseId = "L1", caseStatus = "Pending", statusMessage = "In review", typeValue = "Consumer loan", smallImagePath = "l.png")
        )
        // A loan card uses its case id for both id and case id, its type value as the name, and
        // its status message and small image as given.
        assertEquals(listOf("L1", "L1", "Consumer loan", "In review", "l.png"), listOf(loan.id, loan.caseId, loan.name, loan.statusMessage, loan.imagePath))
        assertEquals(ApplicationType.LOAN, loan.type)
        // For an all-default loan the id falls back to an empty string while caseId stays null.
        val emptyLoan = LoanApplicationToMyApplicationItemMapper().map(DigitalLoanApplication())
        assertEquals("", emptyLoan.id)
        assertNull(emptyLoan.caseId)

        val overdrafts = OverdraftApplicationToMyApplicationItemMapper().listMap(
            listOf(OverdraftApplication(caseId = "D1", name = "Overdraft", status = "Accepted", statusDescription = "Approved"), OverdraftApplication())
        )
        // The overdraft id and case id both come from caseId, the message from statusDescription
        // and the status from status; the image path is empty.
        assertEquals(listOf("D1", "D1", "Overdraft", "Approved", "Accepted", ""), overdrafts[0].let {
            listOf(it.id, it.caseId, it.name, it.statusMessage, it.status, it.imagePath)
        })
        assertEquals(ApplicationType.OVERDRAFT, overdrafts[0].type)
        // A default overdraft application yields empty strings for every shown field.
        assertEquals(listOf("", "", "", ""), overdrafts[1].let { listOf(it.id, it.name, it.statusMessage, it.status) })
    }
}
