/*
 * Gives Koin a fresh debit card view model per invocation, built with no constructor arguments, so
 * the scope supplies no dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.debit.DebitCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebitCardViewModelFactory : Function2<Scope, ParametersHolder, DebitCardViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): DebitCardViewModel {
        return DebitCardViewModel(
        )
    }
}
