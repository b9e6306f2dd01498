package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/**
 * Supplies a CompanyUserAdapter lazily from the Koin scope of callbacks. A null qualifier selects
 * the unqualified definition.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectedCompanyUserAdapter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: org.koin.core.parameter.ParametersDefinition?
) : kotlin.jvm.functions.Function0<al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter> {
  /**
   * Resolves on every call, and Koin throws if no matching definition is registered. A null
   * function passes no parameters.
   */
  override operator fun invoke(): al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter =
      callbacks.getKoinScope().get<al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter>(clazz = CompanyUserAdapter::class, qualifier = qualifier, parameters = function)
}
