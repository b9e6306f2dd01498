/*
 * Fetches an InstanceDataProvider from the Koin scope of the supplied component each time it is
 * invoked, so callers receive a function instead of an already built dependency.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectedInstanceDataProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> InstanceDataProvider {
  /**
   * Koin raises an exception here if no definition matches.
   */
  override operator fun invoke(): InstanceDataProvider =
      callbacks.getKoinScope().get<InstanceDataProvider>(clazz = InstanceDataProvider::class, qualifier = qualifier, parameters = function)
}
