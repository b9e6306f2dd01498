/*
 * Provides JWTUtil lazily as a function object that queries the component's Koin scope with the
 * stored qualifier and parameter definition on every call.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.util.JWTUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is needed since getKoinScope is internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class InjectedJWTUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> JWTUtil {
  override operator fun invoke(): JWTUtil =
      callbacks.getKoinScope().get<JWTUtil>(clazz = JWTUtil::class, qualifier = qualifier, parameters = function)
}
