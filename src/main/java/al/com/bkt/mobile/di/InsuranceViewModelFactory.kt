package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceViewModelFactory {

    /**
     * No dependencies, so the scope is never queried here.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): InsuranceViewModel =
        InsuranceViewModel()
}
