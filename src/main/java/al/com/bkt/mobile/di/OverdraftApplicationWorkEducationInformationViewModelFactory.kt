/*
 * Koin definition for the overdraft application's work and education information step. It
 * constructs the view model with the application repository and a mapper that turns customer field
 * data into customer fields.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftApplicationWorkEducationInformationViewModelFactory :
    Function2<Scope, ParametersHolder, OverdraftApplicationWorkEducationInformationViewModel> {

    /**
     * Both dependencies are resolved from the scope on each run, so a missing definition for
     * either one fails the whole call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        OverdraftApplicationWorkEducationInformationViewModel(
            repository = scope.get<OverdraftApplicationRepository>(),
            customerFieldMapper = scope.get<OverdraftApplicationCustomerFieldDataToCustomerFieldMapper>()
        )

}
