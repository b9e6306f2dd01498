/*
 * Supplies Koin with a RoboAccountViewModel that needs no injected dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.addaccount.robo.RoboAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [RoboAccountViewModel].
 */
internal object RoboAccountViewModelFactory : (Scope, ParametersHolder) -> RoboAccountViewModel {
    /**
     * The scope and parameters are ignored. Each call constructs a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RoboAccountViewModel = RoboAccountViewModel()
}
