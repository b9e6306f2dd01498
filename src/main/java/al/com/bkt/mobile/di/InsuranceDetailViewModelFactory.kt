/*
 * Creates an InsuranceDetailViewModel with two dependencies resolved from the Koin scope by
 * parameter type. Every invoke of this shared, stateless factory returns a new view model.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsuranceDetailViewModelFactory : Function2<Scope, ParametersHolder, InsuranceDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceDetailViewModel = InsuranceDetailViewModel(
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = InsuranceDetailViewModelFactory()
    }
}
