/*
 * Turns the Koin lookup of FingerprintAuthManager into a plain function value. It keeps the
 * component, an optional qualifier and an optional parameter supplier until the function is
 * invoked.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [FingerprintAuthManager] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class FingerprintAuthManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FingerprintAuthManager {
    /**
     * The work is deferred until invoke, which resolves against the component's scope at that
     * moment. Passing a null qualifier and null parameters requests the default, parameterless
     * definition.
     */
    override fun invoke(): FingerprintAuthManager =
        callbacks.getKoinScope().get(FingerprintAuthManager::class, qualifier, parameters)
}
