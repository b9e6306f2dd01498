/*
 * Builds a MyApplicationsViewModel from eight dependencies resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MyApplicationsViewModelFactory : Function2<Scope, ParametersHolder, MyApplicationsViewModel> {
    /**
     * Each get() resolves the type of the parameter at its position, so the number of calls here
     * must match the constructor's eight parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyApplicationsViewModel = MyApplicationsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = MyApplicationsViewModelFactory()
    }
}
