/*
 * Checks that getDistanceString takes kilometres and prints whole metres below one kilometre and
 * one-decimal kilometres from one up.
 */
package al.com.bkt.mobile.mapper.decider

import org.junit.Assert.assertEquals
import org.junit.Test

class BranchToTicketBranchParamDeciderTest {

    @Test
    fun distanceShowsInMetresUnderAKilometreAndInKilometresFromOne() {
        val decider = BranchToTicketBranchParamDecider()
        // For example, 0.9994 km is 999.4 m and shows as "999 m", so a value just under one still
        // stays in metres.
        assertEquals(
            listOf("0 m", "170 m", "999 m", "1.0 km", "2.4 km", "12.3 km"),
            listOf(0.0, 0.17, 0.9994, 1.0, 2.44, 12.345).map { decider.getDistanceString(it) }
        )
    }
}
