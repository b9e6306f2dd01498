/*
 * Creates the insurance confirmation view model for Koin by resolving the insurance repository,
 * the payment domain-to-request mapper, the document repository and a string provider from the
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceConfirmationViewModelFactory : Function2<Scope, ParametersHolder, InsuranceConfirmationViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceConfirmationViewModel {
        // The StringProvider resolved here is the one imported from the bktutil.util package, so
        // the scope needs a binding for that exact type. Arguments are evaluated in constructor
        // order.
        return InsuranceConfirmationViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<InsurancePaymentDomainToRequestMapper>(),
            scope.get<DocumentRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
