/*
 * Supplies Koin with a fresh view model for the nearest BKT view pager screen, built with no
 * constructor arguments.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NearestBKTViewPagerViewModelFactory : Function2<Scope, ParametersHolder, NearestBKTViewPagerViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): NearestBKTViewPagerViewModel {
        return NearestBKTViewPagerViewModel(
        )
    }
}
