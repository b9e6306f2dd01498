/*
 * Supplies the insurance-information view model to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for InsuranceInformationViewModel.
 * No dependencies required - uses default constructor.
 */
object InsuranceInformationViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; each call returns a new instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): InsuranceInformationViewModel {
        return InsuranceInformationViewModel()
    }
}
