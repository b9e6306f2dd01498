/*
 * Stores and removes smart FNP device keys through the customer id provider and checks what stays.
 * A key is kept per login id and per FNP type: it survives while any type stays active and goes
 * with the last one. Retail and business login ids keep separate slots. Each test first installs
 * the fake Android key store and then initializes AppSecurity, in that order.
 */
package al.com.bkt.mobile.auth.util.instanceDataProvider

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.seldalia.appsecurity.AppSecurity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The smart FNP device key and types a device keeps per retail or business login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartFnpStorageTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own provider from the
     * factory.
     */
    private val provider = InstanceDataProviderFactory.makeCustomerIdProvider()

    @Before
    fun setUp() {
        // Installed before AppSecurity.init so the init finds a key store.
        FakeAndroidKeyStore.install()
        AppSecurity.init(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theDeviceKeyStaysWhileAnotherTypeIsActiveAndGoesWithTheLast() {
        provider.storeSmartFnpClientDeviceKeyAndFnpType("key-1", "1000001", FnpType.SMART_FNP_LOGIN)
        // The same key is stored twice, once for each of two types, under one login id.
        provider.storeSmartFnpClientDeviceKeyAndFnpType("key-1", "1000001", FnpType.SMART_FNP_QR_PAYMENT)

        provider.removeSmartFnpClientDeviceKeyAndFnpType("1000001", FnpType.SMART_FNP_LOGIN)
        assertFalse(provider.isSmartFnpActive("1000001", FnpType.SMART_FNP_LOGIN))
        // One type is still active, so the shared key is kept.
        assertEquals("key-1", provider.getSmartFnpClientDeviceKey("1000001"))

        provider.removeSmartFnpClientDeviceKeyAndFnpType("1000001", FnpType.SMART_FNP_QR_PAYMENT)
        // Removing the last active type removes the key; either null or empty counts as gone.
        assertTrue(provider.getSmartFnpClientDeviceKey("1000001").isNullOrEmpty())
    }

    @Test
    fun retailAndBusinessLoginsKeepTheirOwnSlots() {
        provider.storeSmartFnpClientDeviceKeyAndFnpType("retail-key", "1000001", FnpType.SMART_FNP_LOGIN)
        provider.storeSmartFnpClientDeviceKeyAndFnpType("business-key", "admin@demotrade.al", FnpType.SMART_FNP_LOGIN)

        assertEquals("retail-key", provider.getSmartFnpClientDeviceKey("1000001"))
        assertTrue(provider.isSmartFnpActive("admin@demotrade.al", FnpType.SMART_FNP_LOGIN))
        // An id with nothing stored reads as not active.
        assertFalse(provider.isSmartFnpActive("1000002", FnpType.SMART_FNP_LOGIN))
    }
}
