/*
 * Runs as the business user set in customer and drives ApprovalsRepositoryImpl, reading refusals
 * through refusal as a pair of HTTP status and error envelope. The first test walks one approval
 * across two users. Without dateConfirmation the gateway asks for confirmation. The first approver
 * leaves it pending, and a repeat by the same user is refused. Only after login switches user does
 * the last approval execute and drop the item from pendingApprovals. Each approvals() call builds
 * a new repository, and the test builds one again after login.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.network.service.ApprovalsService
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A business user's pending approvals through ApprovalsRepositoryImpl against the gateway
 * stand-in: confirmation of future-dated executions, flows with several approvers, rejection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApprovalsRepositoryTest : StandInGatewayTest() {

    /**
     * Overrides the base class's customer so that every call in these tests runs as this business
     * user.
     */
    override val customer: String? = "admin@demotrade.al"

    private fun approvals() = ApprovalsRepositoryImpl(service(ApprovalsService::class.java))

    @Test
    fun aFutureDatedTransactionNeedsConfirmationAndEveryApprover() = runBlocking {
        val repository = approvals()
        val request = PendingApprovalApproveRequest("PA1002")

        // The first element of the pair is the HTTP status and the second is the envelope, whose
        // code and type show that confirmation is needed.
        val (status, envelope) = refusal { repository.approve(request) }
        assertEquals(400, status)
        assertEquals(1517, envelope.responseCode)
        assertEquals("ConfirmationRequired", envelope.responseType)

        // With the confirmation flag set, the first approver is recorded, but execution waits for
        // the remaining approver.
        val first = repository.approve(request, dateConfirmation = true).response!!.approveResult
        assertTrue(first.needsMoreApprovals)
        assertFalse(first.executionSuccess)
        // The same user cannot approve twice.
        assertEquals(400, refusal { repository.approve(request, dateConfirmation = true) }.first)

        // After switching to the second approver in the flow, the same request completes the
        // approval and executes the transaction.
        login("user@demotrade.al")
        val last = approvals().approve(request, dateConfirmation = true).response!!.approveResult
        assertFalse(last.needsMoreApprovals)
        assertTrue(last.executionSuccess)
        assertTrue(approvals().pendingApprovals().response!!.pendingApprovals.none { it.logOid == "PA1002" })
    }

    @Test
    fun aRejectionNeedsAKnownTypeAndEndsTheApproval() = runBlocking {
        val repository = approvals()
        // The flow lists its two approvers by customer number, in order.
        val detail = repository.pendingApprovalDetail("PA1001").response!!.pendingApprovalDetail
        assertEquals("TRANSFER_BETWEEN_MY_ACCOUNTS", detail.transactionType)
        assertEquals(listOf("2000001", "2000002"), detail.flowUsers.map { it.customerNumber })

        // An unknown rejection type code is refused with 400, so the real code is taken from
        // rejectionTypes.
        assertEquals(400, refusal { repository.reject(PendingApprovalRejectRequest("PA1001", "NO_SUCH_TYPE", "")) }.first)
        val type = repository.rejectionTypes().response!!.rejectionTypes.first().code
        assertTrue(repository.reject(PendingApprovalRejectRequest("PA1001", type, "Wrong amount")).response!!.rejected)
        // A rejected approval no longer exists, so asking for its detail gives 404.
        assertEquals(404, refusal { repository.pendingApprovalDetail("PA1001") }.first)
    }
}
