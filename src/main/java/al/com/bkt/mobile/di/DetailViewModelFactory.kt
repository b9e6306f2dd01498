/*
 * Koin factory that creates a fresh DetailViewModel on each call, taking nothing from the
 * resolving scope or the call-site parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.transaction.detail.DetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailViewModelFactory : (Scope, ParametersHolder) -> DetailViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DetailViewModel =
    DetailViewModel()
}
