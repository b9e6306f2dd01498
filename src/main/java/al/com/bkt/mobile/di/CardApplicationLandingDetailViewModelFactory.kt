/*
 * Creates CardApplicationLandingDetailViewModel when Koin calls invoke with a scope, resolving its
 * one constructor dependency there.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.application.landing.detail.CardApplicationLandingDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CardApplicationLandingDetailViewModel.
 */
internal class CardApplicationLandingDetailViewModelFactory : Function2<Scope, ParametersHolder, CardApplicationLandingDetailViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): CardApplicationLandingDetailViewModel {
        // Resolution happens on every invoke, so each call yields a new view model and asks the
        // scope for its dependency again.
        return CardApplicationLandingDetailViewModel(
            scope.get()
        )
    }

    companion object {
        /**
         * Single factory object shared by whoever registers it.
         */
        val instance = CardApplicationLandingDetailViewModelFactory()
    }
}
