package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.util.ScopeManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies a ScopeManager from the Koin scope of callbacks, looked up only when invoked.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedScopeManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.util.ScopeManager> {
  /**
   * Resolves on every call, and Koin throws if no definition matches.
   */
  override operator fun invoke(): al.com.bkt.mobile.util.ScopeManager =
      callbacks.getKoinScope().get<al.com.bkt.mobile.util.ScopeManager>(clazz = ScopeManager::class, qualifier = qualifier, parameters = function)
}
