/*
 * Builds the SmartPay requests view model from a repository, strings and a QR ticket mapper
 * resolved in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.mapper.QrTicketMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for RequestsViewModel.
 * Retrieves SmartPayRepository, StringProvider, and QrTicketMapper from the Koin scope.
 */
object RequestsViewModelFactory {
    /**
     * Arguments go in the order repository, strings, mapper, which must match the constructor;
     * StringProvider here is the util-package type, and a missing default binding makes Koin
     * throw.
     */
    fun create(scope: Scope, parameters: ParametersHolder): RequestsViewModel {
        return RequestsViewModel(
            scope.get(SmartPayRepository::class, null, null),
            scope.get(StringProvider::class, null, null),
            scope.get(QrTicketMapper::class, null, null)
        )
    }
}
