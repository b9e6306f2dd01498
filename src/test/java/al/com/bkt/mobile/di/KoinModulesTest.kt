package al.com.bkt.mobile.di

import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.NoBeanDefFoundException
import org.robolectric.RobolectricTestRunner

/**
 * Koin check of the app's modules: BKTSmartApp starts Koin with all of them (the eager singletons
 * are built then), and every other definition is created once here. A type that no module declares
 * fails; a value that only the screen's parametersOf gives is not a missing definition.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(KoinInternalApi::class)
class KoinModulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyRegisteredDefinitionResolves() {
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope.scopeQualifier
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == root }
            .mapNotNull { definition ->
                try {
                    koin.get<Any>(definition.primaryType, definition.qualifier)
                    null
                } catch (e: Exception) {
                    generateSequence<Throwable>(e) { it.cause }.firstOrNull { it is NoBeanDefFoundException }
                        ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
                }
            }
        assertEquals(emptyList<String>(), missing)
    }
}
