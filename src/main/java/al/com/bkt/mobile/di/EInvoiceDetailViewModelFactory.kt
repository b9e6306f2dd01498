/*
 * Constructs the e-invoice detail view model from two repositories and two mappers resolved out of
 * the supplied Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EInvoiceDetailViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): EInvoiceDetailViewModel {
        // Arguments are positional, so the get calls follow the constructor's parameter order:
        // fiscalization repository, detail mapper, account mapper, then transfer repository.
        return EInvoiceDetailViewModel(
            scope.get<FiscalizationRepository>(),
            scope.get<EInvoiceDetailDataMapper>(),
            scope.get<AccountMapper>(),
            scope.get<TransferRepository>(),
        )
    }
}
