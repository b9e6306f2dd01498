/*
 * Defines how Koin builds EnterCardInfoViewModel, whose constructor takes nothing, so each
 * invocation returns a new instance regardless of scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo.EnterCardInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnterCardInfoViewModelFactory : Function2<Scope, ParametersHolder, EnterCardInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnterCardInfoViewModel =
        EnterCardInfoViewModel()
}
