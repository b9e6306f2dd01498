/*
 * Assembles the pension payment confirmation view model from a string provider, a pension
 * repository and two pension payment mappers pulled from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.mapper.PensionPaymentDomainToModifyRequestMapper
import al.com.bkt.mobile.mapper.PensionPaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation.PensionPaymentConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionPaymentConfirmationViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): PensionPaymentConfirmationViewModel {
        // The string provider comes first here, matching this constructor's parameter order rather
        // than the order used in the other factories.
        return PensionPaymentConfirmationViewModel(
            scope.get<StringProvider>(),
            scope.get<PensionRepository>(),
            scope.get<PensionPaymentDomainToRequestMapper>(),
            scope.get<PensionPaymentDomainToModifyRequestMapper>(),
        )
    }
}
