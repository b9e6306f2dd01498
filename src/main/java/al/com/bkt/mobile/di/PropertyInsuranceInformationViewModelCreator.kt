/*
 * Creates a PropertyInsuranceInformationViewModel from the InsuranceRepository and the
 * al.com.bkt.mobile.util StringProvider resolved in the given Koin scope. Arguments are
 * positional, so the repository must stay first to match the constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PropertyInsuranceInformationViewModelCreator : (Scope, ParametersHolder) -> PropertyInsuranceInformationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PropertyInsuranceInformationViewModel =
        PropertyInsuranceInformationViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<StringProvider>(),
        )
}
