/*
 * Resolves an EncryptionManager lazily on demand. Because the class implements () ->
 * EncryptionManager, an instance can stand in for a factory lambda such as the one given to lazy {
 * }.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [EncryptionManager] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class EncryptionManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> EncryptionManager {
    /**
     * Each call asks the component's Koin scope again. The parameter lambda, when given, is
     * evaluated by Koin to build the instance, and a missing definition makes Koin throw.
     */
    override fun invoke(): EncryptionManager =
        callbacks.getKoinScope().get(EncryptionManager::class, qualifier, parameters)
}
