package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.util.IOUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies an IOUtil from the Koin scope of callbacks, looked up only when invoked.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedIOUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.util.IOUtil> {
  /**
   * Resolves on every call, and Koin throws if nothing matches.
   */
  override operator fun invoke(): al.com.bkt.mobile.util.IOUtil = callbacks.getKoinScope().get<al.com.bkt.mobile.util.IOUtil>(clazz = IOUtil::class, qualifier = qualifier, parameters = function)
}
