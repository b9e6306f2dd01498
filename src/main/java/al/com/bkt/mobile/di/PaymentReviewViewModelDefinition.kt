/*
 * Builds a PaymentReviewViewModel on each invocation and resolves its repository and drawable
 * provider from the Koin scope. Resolution throws for any type that has no binding.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review.PaymentReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentReviewViewModelDefinition : (Scope, ParametersHolder) -> PaymentReviewViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentReviewViewModel(
        repository = scope.get(),
        drawableProvider = scope.get()
    )
}
