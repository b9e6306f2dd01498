package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [CardLessViewModel] instance each time it is requested.
 * CONTEXT: Used for the cardless screen in the dashboard.
 */
internal object CardLessViewModelFactory : Function2<Scope, ParametersHolder, CardLessViewModel> {
    /**
     * Both dependencies come from the given scope in constructor order. A missing definition for
     * either one makes creation throw. Params are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardLessViewModel =
        CardLessViewModel(
            scope.get<TokenProvider>(),
            scope.get<UserRepository>(),
        )
}
