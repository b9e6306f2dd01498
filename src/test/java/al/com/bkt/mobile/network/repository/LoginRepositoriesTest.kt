/*
 * Drives the app's sign-in paths through its repositories against the gateway that
 * StandInGatewayTest provides: password sign-in, registration, SMS and soft-token codes, card PIN,
 * token elevation, password change and recovery. Most tests first call signIn, which runs
 * AuthRepositoryImpl.getAccessToken and leaves the tokens in the base class's tokenProvider. The
 * repositories built afterwards through service(...) then make the logged-in calls with those
 * tokens. Callback results are turned into plain values: signIn expects its callback before
 * getAccessToken returns, while handshake pumps the main looper until the view model answers.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.base.HandshakeViewModel
import al.com.bkt.mobile.data.AuthenticationSuccessResponse
import al.com.bkt.mobile.data.model.AuthenticationError
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.network.service.OtpService
import al.com.bkt.mobile.network.service.PublicCardService
import al.com.bkt.mobile.network.service.PublicUserService
import al.com.bkt.mobile.network.service.ReceiptReportService
import al.com.bkt.mobile.network.service.RegisterService
import al.com.bkt.mobile.network.service.SoftOtpService
import al.com.bkt.mobile.network.service.TokenElevationService
import al.com.bkt.mobile.network.service.UserService
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.Base64

/**
 * The sign-in steps and the logged-in user's calls against the gateway stand-in, through the
 * repositories and the project's service factory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoriesTest : StandInGatewayTest() {

    /**
     * Null here. Tests that need an access token get one through signIn, and the card PIN test
     * stores one itself from the PIN response.
     */
    override val customer: String? = null

    @Test
    fun handshakeGoesThroughTheGatewayAndFailsWhenNoneAnswers() {
        service(UserService::class.java)
        // One view model serves both handshakes, so the second call differs from the first only in
        // the gateway.url property set in between.
        val viewModel = HandshakeViewModel(AuthRepositoryImpl(), tokenProvider, StringProvider(ApplicationProvider.getApplicationContext()))
        assertTrue(handshake(viewModel))
        // Points the gateway property at port 1 on the local host, where no answer is expected, so
        // the same handshake must now report failure.
        System.setProperty("gateway.url", "http://127.0.0.1:1/")
        assertFalse(handshake(viewModel))
    }

    /**
     * Runs doHandshake and waits for its callback, keeping only the success flag. The view model
     * delivers its result through the main looper, which Robolectric runs only when told to.
     */
    private fun handshake(viewModel: HandshakeViewModel): Boolean {
        var result: Boolean? = null
        viewModel.doHandshake(emptyMap()) { success, _, _, _ -> result = success }
        // Gives up after 5000 ms. If the callback never came, result is still null and the !!
        // below throws NullPointerException instead of returning false.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Runs every task queued on the main looper so a posted callback can fire; the 10 ms
            // sleep gives background network work time to post it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    private class SignInResult(val success: Boolean, val error: Throwable?, val errorBody: String?, val successBody: String?)

    /**
     * Signs in with the given credentials and captures all four callback arguments. The result!!
     * at the end relies on the callback having run before getAccessToken returns; otherwise it
     * throws NullPointerException.
     */
    private fun signIn(username: String, password: String): SignInResult = runBlocking {
        var result: SignInResult? = null
        AuthRepositoryImpl().getAccessToken(username, password, "mobile-android", "stand-in-client-secret", mapOf("Language" to "en")) { ok, error, errorBody, successBody ->
            result = SignInResult(ok, error, errorBody, successBody)
        }
        result!!
    }

    @Test
    fun signInStoresTheTokensOnlyWhenTheCredentialsAreRight() {
        val wrong = signIn("1000001", "wrong-password")
        assertFalse(wrong.success)
        // A wrong password surfaces as a Retrofit HttpException carrying HTTP status 401, not as a
        // parsed error object.
        assertEquals(401, (wrong.error as HttpException).code())
        val error = Gson().fromJson(wrong.errorBody, AuthenticationError::class.java)
        // The error body still parses as AuthenticationError, and this account is reported as not
        // unblockable.
        assertEquals(false, error.unblockable)
        // A failed sign-in leaves the provider without an access token.
        assertEquals(null, tokenProvider.getAccessToken())

        val right = signIn("1000001", "Test1234")
        assertTrue(right.success)
        assertEquals(false, Gson().fromJson(right.successBody, AuthenticationSuccessResponse::class.java).passwordExpired)
        // Reads the raw success body as JSON to compare the access_token and refresh_token fields
        // with what the repository stored.
        val tokens = Gson().fromJson(right.successBody, JsonObject::class.java)
        assertEquals(tokens["access_token"].asString, tokenProvider.getAccessToken())
        assertEquals(tokens["refresh_token"].asString, tokenProvider.getRefreshToken())
    }

    @Test
    fun aNewCustomerStartsRegistrationWithTheBanksUniqueCode() = runBlocking {
        val register = RegisterRepositoryImpl(service(RegisterService::class.java))
        // Customer 1000003 may register, while 1000001 is already registered; the recovery test at
        // the end depends on the same split.
        assertEquals(true, register.getRegistrationStatus(mapOf(), "1000003").response!!.registrationAllowed)

        val validated = register.validateRegisterUniqueCode(mapOf(), "1000003", "483920").response!!
        assertEquals(true, validated.validParola)
        assertEquals(true, validated.authenticated)
    }

    @Test
    fun theSmsCodeSentAfterThePasswordValidatesTheLogin() = runBlocking {
        signIn("1000001", "Test1234")
        val otp = OtpRepositoryImpl(service(OtpService::class.java))
        assertEquals(true, otp.sendOTP().response!!.sent)

        // The SMS code is validated only after sendOTP, following the sign-in order of password
        // first, then code.
        val validated = otp.validateOTP(mapOf(), "123456", "instance-1").response!!
        assertEquals(true, validated.validated)
        // Compared with the provider after validation, so the token the code check returns must be
        // the one the provider now holds.
        assertEquals(tokenProvider.getAccessToken(), validated.accessToken)
    }

    @Test
    fun aNewPasswordIsRegisteredCheckedAndReplacedWhenExpired() = runBlocking {
        signIn("1000001", "Test1234")
        val users = UserRepositoryImpl(service(UserService::class.java))

        assertEquals(true, users.registerUser("NewPass123").response!!.registered)
        assertTrue(users.checkPassword("NewPass123").response!!.valid)
        // The arguments are the old password, the new one and its confirmation. The change counts
        // only if signing in with the new password then succeeds.
        assertTrue(users.changeExpiredPassword("NewPass123", "Other1234", "Other1234").response!!.passwordChanged)
        // This sign-in also replaces the tokens stored by the first signIn of this test.
        assertTrue(signIn("1000001", "Other1234").success)
    }

    @Test
    fun withoutSoftOtpTheTokenIsElevatedWithTheSmsCode() = runBlocking {
        signIn("1000001", "Test1234")
        val elevation = TokenElevationRepositoryImpl(service(TokenElevationService::class.java))
        // Passing null asks for the status without extra input; the orders come back unsorted, so
        // they are sorted by their order field before comparing.
        val status = elevation.getTokenElevationStatus(null).response!!
        assertEquals(listOf("SMS_OTP", "CARD_PIN"), status.tokenElevationOrders.sortedBy { it.order }.map { it.tokenElevationType })

        OtpRepositoryImpl(service(OtpService::class.java)).sendOTP()
        // Of the six request fields, only the elevation type and the SMS code are filled in.
        assertEquals(true, elevation.elevateToken(ElevateTokenRequest("SMS_OTP", null, "123456", null, null, null)).response!!.validated)
    }

    @Test
    fun aTransactionsReceiptComesAsAPdf() = runBlocking {
        signIn("1000001", "Test1234")
        val receipts = ReceiptReportRepositoryImpl(service(ReceiptReportService::class.java))
        val receipt = receipts.getReceiptReport("TRX0001", null, null, null).response!!
        // Decodes the Base64 content and checks for the %PDF header that every PDF file starts
        // with; the default charset is enough for that ASCII prefix.
        assertTrue(String(Base64.getDecoder().decode(receipt.content)).startsWith("%PDF"))
    }

    @Test
    fun anActivatedSoftTokenMakesCodesTheGatewayAccepts() = runBlocking {
        signIn("1000001", "Test1234")
        val softOtp = SoftOtpRepositoryImpl(service(SoftOtpService::class.java))
        // SoftOtpManager keeps the token on the device; the repository only talks to the gateway,
        // so both must be activated with matching data.
        val token = SoftOtpManager(ApplicationProvider.getApplicationContext())
        val allocated = softOtp.allocate(SoftOtpAllocateRequest(false, "device-2")).response!!

        // Activates the local token with the serial number and activation codes the gateway
        // allocated, protected by the PIN 1357.
        token.activate("1000001", allocated.serialNumber, allocated.activationCodes.toTypedArray(), "1357")
        // The gateway activates the device only if the first code generated by the local token
        // checks out.
        assertTrue(softOtp.activate(SoftOtpActivateRequest("device-2", token.generateSoftOtp("1000001", "1357"))).response!!.activated)

        // A second generated code is then used to log in, and its response carries the access
        // token the provider holds afterwards.
        val login = softOtp.validate(mapOf("Language" to "en"), SoftOtpValidateRequest("device-2", token.generateSoftOtp("1000001", "1357"))).response!!
        assertTrue(login.validated)
        assertEquals(tokenProvider.getAccessToken(), login.access_token)
    }

    @Test
    fun theRightCardPinSignsTheCardholderIn() = runBlocking {
        val cards = PublicCardRepositoryImpl(service(PublicCardService::class.java))
        // Validating a card PIN needs no prior sign-in: card type, card number, PIN and customer
        // number are enough.
        val pin = cards.validatePIN(ValidatePINRequest("VISA_DEBIT", "4741870012345678", "1234", "1000001", null), mapOf("Language" to "en")).response!!
        assertEquals(true, pin.authenticated)

        // The test stores the tokens from the PIN response itself before decoding the JWT body and
        // making a logged-in call.
        tokenProvider.putAccessToken(pin.access_token)
        tokenProvider.putRefreshToken(pin.refresh_token)
        assertEquals("1000001", JWTUtil(tokenProvider).getTokenBody()?.customerNumber)
        // The password check succeeds with the PIN-issued token, so that token authorizes
        // logged-in user calls.
        assertTrue(UserRepositoryImpl(service(UserService::class.java)).checkPassword("Test1234").response!!.valid)
    }

    @Test
    fun onlyACustomerRegisteredToTheChannelMayRecoverThePassword() = runBlocking {
        val users = PublicUserRepositoryImpl(service(PublicUserService::class.java))
        val registered = users.getRecoverPasswordStatus(mapOf("Language" to "en"), "1000001").response!!
        // Customer 1000001 is allowed and not blocked; 1000003, who can still register, may not
        // recover a password.
        assertEquals(listOf(true, false), listOf(registered.allowed, registered.blocked))
        assertEquals(false, users.getRecoverPasswordStatus(mapOf("Language" to "en"), "1000003").response!!.allowed)
    }
}
