package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.testing.FingerprintSensor
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import android.app.Activity
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Biometric sign-in: switched on from the profile (the password, a wrong one refused first, then the finger
 * on the sensor), it keeps the password under the fingerprint key; the next sign-in opens the fingerprint
 * prompt, and the finger (then the SMS code) signs in.
 */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricTest : GatewayScreenTest() {

    @Test
    fun biometricSignInEnabledFromTheProfileThenTheFingerSignsIn() {
        SignedIn.signIn(gateway!!)
        val profile = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        click(profile.findViewById(R.id.sw_biometric_login))
        val intent = nextStarted()!!
        val enable = open(EnableBiometricActivity::class.java, intent)
        enter(enable.findViewById(R.id.et_password), "Wrong123")
        click(enable.findViewById(R.id.btn_next))
        val notValid = app.localizedText(al.com.bkt.localization.R.string.password_not_valid)
        idleUntil { notValid in shownTexts(enable) }
        assertTrue(shownTexts(enable).toString(), notValid in shownTexts(enable))
        dialogsGone(enable)
        enter(enable.findViewById(R.id.et_password), "Test1234")
        click(enable.findViewById(R.id.btn_next))
        idle(1_000)
        FingerprintSensor.touch()
        idleUntil { enable.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(enable).resultCode)
        shadowOf(profile).receiveResult(intent, shadowOf(enable).resultCode, shadowOf(enable).resultIntent)
        idle(500)
        assertTrue(profile.findViewById<CompoundButton>(R.id.sw_biometric_login).isChecked)
        assertTrue(profile.findViewById<CompoundButton>(R.id.sw_remember_me).isChecked)
        val koin = GlobalContext.get()
        assertTrue(koin.get<BiometricProvider>().isFingerprintActive(true))
        assertEquals("1000001", koin.get<CustomerIdProvider>().getSavedUser(true)?.customerNumber)

        // The next sign-in: the remembered customer gets the fingerprint prompt; the finger sends the stored password.
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        val nav = (login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        idle(1_000)
        FingerprintSensor.touch()
        idleUntil { nav.currentDestination?.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, nav.currentDestination?.id)
        // The one-time password the gateway stand-in sends (otpSettings in its data.json).
        idle(1_000)
        type(login.findViewById(R.id.et_otp), "123456")
        idleUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
