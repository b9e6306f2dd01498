package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.repository.TokenProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies a TokenProvider from the Koin scope of callbacks, looked up only when invoked.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedTokenProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.data.repository.TokenProvider> {
  /**
   * Resolves on every call, and Koin throws if no definition matches.
   */
  override operator fun invoke(): al.com.bkt.mobile.data.repository.TokenProvider =
      callbacks.getKoinScope().get<al.com.bkt.mobile.data.repository.TokenProvider>(clazz = TokenProvider::class, qualifier = qualifier, parameters = function)
}
