/*
 * Creates PreviousStatementViewModel for Koin, resolving its single dependency from the scope on
 * each invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.statements.previous.PreviousStatementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PreviousStatementViewModel.
 */
internal class PreviousStatementViewModelFactory : Function2<Scope, ParametersHolder, PreviousStatementViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): PreviousStatementViewModel {
        // Every call constructs a fresh view model, because the companion instance shares only the
        // factory and not the view model.
        return PreviousStatementViewModel(
            scope.get()
        )
    }

    companion object {
        val instance = PreviousStatementViewModelFactory()
    }
}
