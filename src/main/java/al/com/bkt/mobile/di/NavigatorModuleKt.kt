@file:JvmName("NavigatorModuleKt")

package al.com.bkt.mobile.di

import al.com.bkt.mobile.util.Navigator
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the [Navigator] singleton; the module is created eagerly at start.
 */
val navigatorModule: Module =
    module(createdAtStart = true) {
        // Bound under the Navigator type; one instance is shared for the whole container.
        single<Navigator> { Navigator() }
    }
