package al.com.bkt.mobile.di

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.NoBeanDefFoundException
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Koin check of the app's modules: BKTSmartApp starts Koin with all of them (the eager singletons
 * are built then), and every other definition is created once here. A type that no module declares
 * fails; a value that only the screen's parametersOf gives is not a missing definition.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(KoinInternalApi::class)
class KoinModulesTest {

    companion object {
        /**
         * The fake key store is installed once, before the class runs and before any application
         * starts, so definitions built at start-up find a key store.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @After
    fun tearDown() {
        // stopKoin clears the global context; without it, starting Koin again in the next test
        // would fail because Koin is already started.
        stopKoin()
    }

    @Test
    fun everyRegisteredDefinitionResolves() {
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope.scopeQualifier
        // Definitions are taken from the registered instance factories, made distinct and limited
        // to the root scope, so scoped definitions are not resolved here.
        val missing = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == root }
            .mapNotNull { definition ->
                try {
                    // Any other error, such as a value missing that only parametersOf supplies, is
                    // dropped by the catch unless a missing definition lies in its causes.
                    koin.get<Any>(definition.primaryType, definition.qualifier)
                    null
                } catch (e: Exception) {
                    generateSequence<Throwable>(e) { it.cause }.firstOrNull { it is NoBeanDefFoundException }
                        ?.let { "${definition.primaryType.simpleName}: ${it.message}" }
                }
            }
        assertEquals(emptyList<String>(), missing)
    }

    /** The view model each screen class asks for (its BaseFragment/BaseActivity/BaseDialog type argument) has a definition. */
    @Test
    fun everyScreensViewModelHasADefinition() {
        val defined = GlobalContext.get().instanceRegistry.instances.values.map { it.beanDefinition.primaryType.java }.toSet()
        val base = "al/com/bkt/mobile/framework/BaseViewModel.class"
        // Finds the compiled classes directory by locating BaseViewModel's class file and cutting
        // its relative path off the absolute one.
        val classes = File(File(javaClass.classLoader!!.getResource(base)!!.toURI()).path.removeSuffix(base))
        val screens = Regex("(Fragment|Activity|Dialog|Sheet)\\.class$")
        // Takes class files whose names end in Fragment, Activity, Dialog or Sheet under the app's
        // package. Class.forName with initialize set to false loads them without running their
        // static initialisers.
        val asked = classes.walk().filter { screens.containsMatchIn(it.name) && it.path.contains("/al/com/bkt/") }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { !Modifier.isAbstract(it.modifiers) }
            .mapNotNull { screen -> viewModelOf(screen)?.let { screen to it } }
            .toList()
        // Guards the scan itself: a wrong root or pattern would find nothing and let the next
        // assertion pass on an empty list.
        assertTrue("screens found: ${asked.size}", asked.size > 100)
        assertEquals(emptyList<String>(), asked.filter { it.second !in defined }.map { "${it.first.name} needs ${it.second.name}" })
    }

    /**
     * Walks up the superclasses and takes the first generic superclass whose first type argument
     * is a concrete BaseViewModel subclass. Type variables are skipped, because they are not Class
     * instances.
     */
    private fun viewModelOf(type: Class<*>): Class<*>? = generateSequence(type) { it.superclass }
        .mapNotNull { it.genericSuperclass as? ParameterizedType }
        .mapNotNull { it.actualTypeArguments.firstOrNull() as? Class<*> }
        .firstOrNull { BaseViewModel::class.java.isAssignableFrom(it) && it != BaseViewModel::class.java && !Modifier.isAbstract(it.modifiers) }
}
