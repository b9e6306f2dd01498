/*
 * Builds an OverdraftApplicationStatusViewModel for Koin from three scope lookups: the overdraft
 * application repository, a mapper from application detail to status model, and a ScopeManager.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.mapper.OverdraftApplicationDetailToStatusModelMapper
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatusViewModel
import al.com.bkt.mobile.util.ScopeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverdraftApplicationStatusViewModelFactory : (Scope, ParametersHolder) -> OverdraftApplicationStatusViewModel {
    /**
     * Parameters are ignored. Each call resolves the three dependencies again and constructs a new
     * view model, and a missing definition makes Koin throw before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationStatusViewModel =
        OverdraftApplicationStatusViewModel(
            scope.get<OverdraftApplicationRepository>(),
            scope.get<OverdraftApplicationDetailToStatusModelMapper>(),
            scope.get<ScopeManager>()
        )
}
