package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.ApprovalsService
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.gateway.GatewayServer

/**
 * A business user's pending approvals through ApprovalsRepositoryImpl against the gateway
 * stand-in: confirmation of future-dated executions, flows with several approvers, rejection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApprovalsRepositoryTest {

    private lateinit var gateway: GatewayServer
    private lateinit var tokenProvider: TokenProvider
    private val headers = mapOf("Language" to "en", "Country" to "AL", "OS" to "Android")

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        AppSecurity.init(ApplicationProvider.getApplicationContext())
        gateway = GatewayServer.start(0)
        System.setProperty("gateway.url", gateway.baseUrl)
        tokenProvider = TokenProviderFactory.makeSecureTokenProvider()
        signIn("admin@demotrade.al")
    }

    @After
    fun tearDown() {
        System.clearProperty("gateway.url")
        gateway.stop()
    }

    private fun signIn(username: String) = runBlocking {
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        AuthRepositoryImpl().getAccessToken(username, "Test1234", "mobile-android", "stand-in-client-secret", headers) { ok, _, _, _ ->
            assertTrue(ok)
        }
    }

    private fun approvals() = ApprovalsRepositoryImpl(
        BKTSmartServiceFactory.makeBKTSmartService(
            ApprovalsService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider,
            CertificateProvider(ApplicationProvider.getApplicationContext())
        )
    )

    private suspend fun refused(call: suspend () -> Any?): Pair<Int, BaseResponse<*>> {
        try {
            call()
        } catch (e: HttpException) {
            return e.code() to Gson().fromJson(e.response()!!.errorBody()!!.string(), BaseResponse::class.java)
        }
        fail("the gateway accepted the call")
        throw AssertionError()
    }

    @Test
    fun aFutureDatedTransactionNeedsConfirmationAndEveryApprover() = runBlocking {
        val repository = approvals()
        val request = PendingApprovalApproveRequest("PA1002")

        val (status, envelope) = refused { repository.approve(request) }
        assertEquals(400, status)
        assertEquals(1517, envelope.responseCode)
        assertEquals("ConfirmationRequired", envelope.responseType)

        val first = repository.approve(request, dateConfirmation = true).response!!.approveResult
        assertTrue(first.needsMoreApprovals)
        assertFalse(first.executionSuccess)
        // The same user cannot approve twice.
        assertEquals(400, refused { repository.approve(request, dateConfirmation = true) }.first)

        signIn("user@demotrade.al")
        val last = approvals().approve(request, dateConfirmation = true).response!!.approveResult
        assertFalse(last.needsMoreApprovals)
        assertTrue(last.executionSuccess)
        assertTrue(approvals().pendingApprovals().response!!.pendingApprovals.none { it.logOid == "PA1002" })
    }

    @Test
    fun aRejectionNeedsAKnownTypeAndEndsTheApproval() = runBlocking {
        val repository = approvals()
        val detail = repository.pendingApprovalDetail("PA1001").response!!.pendingApprovalDetail
        assertEquals("TRANSFER_BETWEEN_MY_ACCOUNTS", detail.transactionType)
        assertEquals(listOf("2000001", "2000002"), detail.flowUsers.map { it.customerNumber })

        assertEquals(400, refused { repository.reject(PendingApprovalRejectRequest("PA1001", "NO_SUCH_TYPE", "")) }.first)
        val type = repository.rejectionTypes().response!!.rejectionTypes.first().code
        assertTrue(repository.reject(PendingApprovalRejectRequest("PA1001", type, "Wrong amount")).response!!.rejected)
        assertEquals(404, refused { repository.pendingApprovalDetail("PA1001") }.first)
    }
}
