/*
 * Turns a Koin lookup of ProfileImageProvider into a no-argument function; the component callbacks
 * select the scope, and the qualifier and parameters are handed through unchanged on each call.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.framework.util.ProfileImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is required for getKoinScope, an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class InjectedProfileImageProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ProfileImageProvider {
  override operator fun invoke(): ProfileImageProvider =
      callbacks.getKoinScope().get<ProfileImageProvider>(clazz = ProfileImageProvider::class, qualifier = qualifier, parameters = function)
}
