package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies a LogoutViewModel from the Koin scope of callbacks, looked up only when invoked.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedLogoutViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.auth.ui.LogoutViewModel> {
  /**
   * Resolves on every call, and Koin throws if no definition matches.
   */
  override operator fun invoke(): al.com.bkt.mobile.auth.ui.LogoutViewModel =
      callbacks.getKoinScope().get<al.com.bkt.mobile.auth.ui.LogoutViewModel>(clazz = LogoutViewModel::class, qualifier = qualifier, parameters = function)
}
