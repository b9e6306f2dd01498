/*
 * Supplies a CompanyUserAdapter on demand by looking it up in the Koin scope tied to the wrapped
 * component callbacks, so it fits anywhere a no-argument factory is expected.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectedCompanyUserAdapter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> CompanyUserAdapter {
  /**
   * A null qualifier and null parameters request the default, unparameterized definition.
   */
  override operator fun invoke(): CompanyUserAdapter =
      callbacks.getKoinScope().get<CompanyUserAdapter>(clazz = CompanyUserAdapter::class, qualifier = qualifier, parameters = function)
}
