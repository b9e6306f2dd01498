/*
 * Builds the public insurance offer-detail view model around one repository resolved from a Koin
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicInsuranceOfferDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PublicInsuranceOfferDetailViewModel.
 * Retrieves InsuranceRepository from the Koin scope.
 */
object PublicInsuranceOfferDetailViewModelFactory {
    /**
     * The repository is the scope's default, unqualified InsuranceRepository binding, fetched with
     * no parameters; Koin throws if none is declared.
     */
    fun create(scope: Scope, parameters: ParametersHolder): PublicInsuranceOfferDetailViewModel {
        return PublicInsuranceOfferDetailViewModel(
            scope.get(InsuranceRepository::class, null, null)
        )
    }
}
