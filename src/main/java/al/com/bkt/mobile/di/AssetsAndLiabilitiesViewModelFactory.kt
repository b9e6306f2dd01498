/*
 * Builds an AssetsAndLiabilitiesViewModel by resolving its repository and both response mappers
 * from a Koin scope, then passing them to the constructor in its parameter order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetsAndLiabilitiesViewModelFactory {

    /**
     * Each call creates a new view model, and a get throws at call time if the scope holds no
     * definition for that type.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): AssetsAndLiabilitiesViewModel =
        AssetsAndLiabilitiesViewModel(
            scope.get<AssetsAndLiabilitiesRepository>(),
            scope.get<AssetsResponseToAssetsAndLiabilitiesDataMapper>(),
            scope.get<LiabilitiesResponseToAssetsAndLiabilitiesDataMapper>()
        )
}
