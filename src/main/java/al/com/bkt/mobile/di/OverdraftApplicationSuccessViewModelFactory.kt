/*
 * Supplies Koin with an OverdraftApplicationSuccessViewModel made through its no-argument
 * constructor. Nothing is resolved from the scope, and every invoke returns a separate view model
 * instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.success.OverdraftApplicationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationSuccessViewModelFactory : Function2<Scope, ParametersHolder, OverdraftApplicationSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationSuccessViewModel = OverdraftApplicationSuccessViewModel()
    companion object {
        val instance = OverdraftApplicationSuccessViewModelFactory()
    }
}
