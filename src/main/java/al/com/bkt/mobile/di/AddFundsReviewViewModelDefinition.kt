/*
 * Builds a new AddFundsReviewViewModel on each invocation and resolves its pension repository from
 * the Koin scope that is passed in. Koin throws if that type has no binding.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing this two-argument function type gives the object the same shape as a Koin
 * definition lambda with a Scope receiver.
 */
object AddFundsReviewViewModelDefinition : (Scope, ParametersHolder) -> AddFundsReviewViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AddFundsReviewViewModel(
        pensionRepository = scope.get()
    )
}
