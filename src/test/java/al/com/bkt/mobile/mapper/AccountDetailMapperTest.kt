/*
 * Checks that AccountDetailMapper keeps the AccountItem handed to setAccountItem and uses it in
 * later map calls. Until a row is set, those fields stay empty.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An account's details take the account type, overdraft used and icon from the overview row last
 * set on the mapper.
 */
class AccountDetailMapperTest {

    @Test
    fun detailsTakeTypeOverdraftAndIconFromTheLastRowSet() {
        val mapper = AccountDetailMapper()
        val response = AccountDetailResponse(customerNumber = "1", number = "1100001", openedDate = "2019-03-12", iban = null)

        // With no row set, type and overdraft stay null, while the icon and the null iban become
        // empty strings.
        val withoutRow = mapper.map(response)
        assertNull(withoutRow.accountType)
        assertNull(withoutRow.usedOverDraft)
        assertEquals("", withoutRow.iconUrl)
        assertEquals("", withoutRow.iban)

        mapper.setAccountItem(
            AccountItem("Main", "1100001", "U", 0, Amount(1.0, "ALL"), currencyOverdraft = 20.0, accountImagePath = "img")
        )
        val withRow = mapper.map(response)
        assertEquals("U", withRow.accountType)
        // usedOverDraft comes from the row's currencyOverdraft, 20.0, and iconUrl from its
        // accountImagePath.
        assertEquals(20.0, withRow.usedOverDraft!!, 0.0)
        assertEquals("img", withRow.iconUrl)
        assertTrue(mapper.listMap(listOf(response)).isEmpty())
    }
}
