/*
 * Builds a PublicInsuranceOffersViewModel for Koin, passing it the insurance repository and a
 * string provider taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicInsuranceOffersViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [PublicInsuranceOffersViewModel].
 */
internal object PublicInsuranceOffersViewModelFactory :
    (Scope, ParametersHolder) -> PublicInsuranceOffersViewModel {
    /**
     * Both lookups are by type at call time, and the parameters holder goes unused. An undefined
     * type makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PublicInsuranceOffersViewModel =
        PublicInsuranceOffersViewModel(
            repository = scope.get<InsuranceRepository>(),
            stringProvider = scope.get<StringProvider>()
        )
}
