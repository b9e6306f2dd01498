/*
 * Acts as a deferred factory that fetches IOUtil from the Koin scope of the stored component when
 * invoked.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.util.IOUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectedIOUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> IOUtil {
  /**
   * Whether repeated calls return one shared instance depends on how IOUtil is declared in Koin.
   */
  override operator fun invoke(): IOUtil = callbacks.getKoinScope().get<IOUtil>(clazz = IOUtil::class, qualifier = qualifier, parameters = function)
}
