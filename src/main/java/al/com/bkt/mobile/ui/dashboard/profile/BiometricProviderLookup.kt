/*
 * Works as a zero-argument function that fetches a BiometricProvider from the Koin scope of the
 * held component. It can be passed wherever a () -> BiometricProvider factory is expected, such as
 * lazy { }.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [BiometricProvider] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BiometricProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BiometricProvider {
    /**
     * Nothing is cached here, so each call looks the provider up again. A null qualifier selects
     * the unnamed definition, and Koin throws if no matching definition exists.
     */
    override fun invoke(): BiometricProvider =
        callbacks.getKoinScope().get(BiometricProvider::class, qualifier, parameters)
}
