/*
 * Creates a TransferToBankAccountDetailsViewModel for Koin by resolving the limit, transfer,
 * currency and document repositories from the scope it is handed. The ParametersHolder is accepted
 * only to fit the definition signature.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferToBankAccountDetailsViewModelFactory : (Scope, ParametersHolder) -> TransferToBankAccountDetailsViewModel {
    /**
     * The four repositories are passed positionally in this order. Each invocation constructs a
     * new view model, and a failed lookup throws from Koin before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferToBankAccountDetailsViewModel =
        TransferToBankAccountDetailsViewModel(
            scope.get<LimitRepository>(),
            scope.get<TransferRepository>(),
            scope.get<CurrencyRepository>(),
            scope.get<DocumentRepository>()
        )
}
