/*
 * Hands Koin a new InsuranceMissingInfoViewModel built with no constructor arguments. The factory
 * holds no fields, so the single companion instance can serve every request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsuranceMissingInfoViewModelFactory : Function2<Scope, ParametersHolder, InsuranceMissingInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceMissingInfoViewModel = InsuranceMissingInfoViewModel()
    companion object {
        val instance = InsuranceMissingInfoViewModelFactory()
    }
}
