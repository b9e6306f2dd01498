/*
 * Gives Koin a MyNetworkViewModel built with no arguments, so neither the scope nor the parameters
 * affect the result.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for MyNetworkViewModel.
 */
internal class MyNetworkViewModelFactory : Function2<Scope, ParametersHolder, MyNetworkViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): MyNetworkViewModel {
        return MyNetworkViewModel()
    }

    companion object {
        /**
         * One factory object shared through the companion.
         */
        val instance = MyNetworkViewModelFactory()
    }
}
