/*
 * Resolves the education repository and the review-to-request mapper from the scope, then hands
 * both to the PaymentConfirmationViewModel that this factory returns.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation.PaymentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EducationPaymentConfirmationViewModelFactory :
    Function2<Scope, ParametersHolder, PaymentConfirmationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PaymentConfirmationViewModel {
        // Arguments are positional, so this order must match the constructor. If either type has
        // no definition, get throws.
        return PaymentConfirmationViewModel(
            scope.get<EducationRepository>(),
            scope.get<EducationPaymentReviewToRequestMapper>(),
        )
    }
}
