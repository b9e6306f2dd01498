package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftBranch
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The overdraft application's mappings from the gateway's lists and customer data to its forms.
 */
class OverdraftApplicationMappersTest {

    @Test
    fun aBranchAddressJoinsTheLinesThereAre() {
        val mapper = OverdraftApplicationOverdraftBranchToBranchMapper()
        assertEquals("Rruga A, Tirane", mapper.map(OverdraftBranch("001", "Dega", "Rruga A", "Tirane")).address)
        assertEquals("Tirane", mapper.map(OverdraftBranch("002", null, " ", "Tirane")).address)
        assertEquals("", mapper.map(OverdraftBranch("003", null, null, null)).name)
    }

    @Test
    fun theCustomerIsNamedByFirstAndLastNameAndMissingDataIsEmpty() {
        val mapper = OverdraftApplicationCustomerInformationToCustomerInformationMapper()
        val full = mapper.map(OverdraftCustomerInformation(firstName = "Arta", lastName = "Hoxha", ssn = "J1"))
        assertEquals("Arta Hoxha", full.name)
        assertEquals("J1", full.ssn)
        assertEquals("", full.email)
        assertEquals("Hoxha", mapper.map(OverdraftCustomerInformation(lastName = "Hoxha")).name)
    }

    @Test
    fun customerFieldsKeepCodeAndName() {
        val fields = OverdraftApplicationCustomerFieldDataToCustomerFieldMapper()
            .listMap(listOf(CustomerFieldData("M", "Martuar"), CustomerFieldData("S", "Beqar")))
        assertEquals(listOf("M" to "Martuar", "S" to "Beqar"), fields.map { it.code to it.name })
    }
}
