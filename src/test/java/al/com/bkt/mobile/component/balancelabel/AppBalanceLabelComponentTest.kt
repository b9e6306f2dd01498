package al.com.bkt.mobile.component.balancelabel

import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The read-only amount with its balance check: how each check result shows under the amount and
 * what observers of the status hear.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class AppBalanceLabelComponentTest {

    private val label = AppBalanceLabelComponent(ApplicationProvider.getApplicationContext<Application>())
    private val heard = mutableListOf<CheckBalanceStatus>()

    init {
        // The observer is registered in init, so it hears from the first status on; observeForever
        // needs no lifecycle owner.
        label.getCheckBalanceStatusLiveData().observeForever { heard += it }
    }

    private fun line(id: Int): TextView = label.findViewById(id)

    /**
     * A hidden line gives null even if it still holds text, so a null assertion means the line is
     * not visible.
     */
    private fun shown(id: Int): String? =
        line(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun refusalsShowAnErrorAndOverdraftUseAnInformation() {
        label.onCheckBalanceStatusChanged(CheckBalanceStatus.BalanceExceeded("Not enough funds"))
        assertEquals("Not enough funds", shown(R.id.tv_error))
        // A refusal shows in the error line only.
        assertEquals(null, shown(R.id.tv_info))

        label.onCheckBalanceStatusChanged(CheckBalanceStatus.OverdraftUsed("Overdraft will be used", "12.00 EUR", 12.0))
        // An overdraft status hides the previous error and shows its message as information.
        assertEquals(null, shown(R.id.tv_error))
        assertEquals("Overdraft will be used", shown(R.id.tv_info))
    }

    @Test
    fun successZeroAndInvalidAmountsClearTheMessagesButCheckingKeepsThem() {
        label.onCheckBalanceStatusChanged(CheckBalanceStatus.BalanceExceeded("Not enough funds"))
        label.onCheckBalanceStatusChanged(CheckBalanceStatus.Checking)
        // Checking leaves the last error in place while the answer is pending.
        assertEquals("Not enough funds", shown(R.id.tv_error))

        listOf(
            CheckBalanceStatus.Success("5.00 EUR", 5.0),
            CheckBalanceStatus.Zero,
            CheckBalanceStatus.InvalidAmount
        ).forEach { status ->
            label.onCheckBalanceStatusChanged(CheckBalanceStatus.BalanceExceeded("Not enough funds"))
            // Each status follows a fresh refusal, so the null assertions show that this status
            // itself hides the error.
            label.onCheckBalanceStatusChanged(status)
            // The status's own string is the assertion message, which names the failing case.
            assertEquals(status.toString(), null, shown(R.id.tv_error))
            assertEquals(status.toString(), null, shown(R.id.tv_info))
        }
    }

    @Test
    fun everyStatusReachesTheObserversInOrder() {
        val statuses = listOf(
            CheckBalanceStatus.Checking,
            CheckBalanceStatus.Success(null, 0.0),
            CheckBalanceStatus.Zero
        )

        statuses.forEach { label.onCheckBalanceStatusChanged(it) }

        // List equality means the same statuses in the same order, with none skipped or merged.
        assertEquals(statuses, heard)
    }
}
