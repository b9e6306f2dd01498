package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the view model from the Koin scope; the constructor dependencies are resolved in declaration order.
internal object StartInvestingViewModelDefinition {

    /**
     * Looks up DocumentRepository by type alone; Koin throws if no matching definition is
     * registered.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        StartInvestingViewModel(
            scope.get(DocumentRepository::class, null, null),
        )
}
