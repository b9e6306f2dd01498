/*
 * Resolves a BiometricProvider from the Koin scope of the given Android component each time it is
 * invoked, passing along the optional qualifier and parameter definition.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is required because getKoinScope is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class InjectedBiometricProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> BiometricProvider {
  override operator fun invoke(): BiometricProvider =
      callbacks.getKoinScope().get<BiometricProvider>(clazz = BiometricProvider::class, qualifier = qualifier, parameters = function)
}
