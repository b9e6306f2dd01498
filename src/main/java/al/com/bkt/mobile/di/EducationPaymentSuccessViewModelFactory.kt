/*
 * Produces the education payment success view model for Koin through its empty constructor.
 * Neither the scope nor the parameters affect the result, so every call yields an identical fresh
 * instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.success.EducationPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EducationPaymentSuccessViewModelFactory : Function2<Scope, ParametersHolder, EducationPaymentSuccessViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): EducationPaymentSuccessViewModel {
        return EducationPaymentSuccessViewModel(
        )
    }
}
