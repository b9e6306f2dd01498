package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import retrofit2.HttpException
import stubs.gateway.GatewayServer

/**
 * Starts the gateway stand-in for each test, points the app's clients at it and signs a customer
 * in ([customer]; none when null); services are built the way the app's factories build them.
 */
abstract class StandInGatewayTest {

    protected lateinit var gateway: GatewayServer
    protected lateinit var tokenProvider: TokenProvider
    protected open val headers = mapOf("Language" to "en", "Country" to "AL", "OS" to "Android")
    protected open val customer: String? = "1000001"

    @Before
    fun startGateway() {
        FakeAndroidKeyStore.install()
        AppSecurity.init(ApplicationProvider.getApplicationContext())
        gateway = GatewayServer.start(0)
        System.setProperty("gateway.url", gateway.baseUrl)
        tokenProvider = TokenProviderFactory.makeSecureTokenProvider()
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        customer?.let { login(it) }
    }

    @After
    fun stopGateway() {
        System.clearProperty("gateway.url")
        gateway.stop()
    }

    /** Signs the customer in (password of the stand-in's data); later calls go as him. */
    protected fun login(username: String) = runBlocking {
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        AuthRepositoryImpl().getAccessToken(username, "Test1234", "mobile-android", "stand-in-client-secret", headers) { ok, _, _, _ ->
            assertTrue(ok)
        }
    }

    protected fun <S> service(api: Class<S>): S = BKTSmartServiceFactory.makeBKTSmartService(
        api,
        "https://gateway.example/mobile-api-gateway/api/",
        "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
        "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
        tokenProvider,
        CertificateProvider(ApplicationProvider.getApplicationContext())
    )

    /** The HTTP status of a call the gateway refused, and the envelope it sent, as the app's BaseResponse. */
    protected suspend fun refusal(call: suspend () -> Any?): Pair<Int, BaseResponse<*>> {
        try {
            call()
        } catch (e: HttpException) {
            return e.code() to Gson().fromJson(e.response()!!.errorBody()!!.string(), BaseResponse::class.java)
        }
        fail("the gateway accepted the call")
        throw AssertionError()
    }

    /** The envelope the gateway sent with an HTTP error, as the app's BaseResponse. */
    protected suspend fun refused(call: suspend () -> Any?): BaseResponse<*> = refusal(call).second

    /** The HTTP status the gateway refused a call with. */
    protected suspend fun status(call: suspend () -> Any?): Int = refusal(call).first
}
