/*
 * Builds the QR transactions start view model, which takes ten dependencies, among them a cardless
 * repository, soft OTP components, a scope manager and three cardless account mappers. Each one is
 * resolved by type from the given Koin scope and passed positionally in the order the constructor
 * declares.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QRTransactionsStartViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): QRTransactionsStartViewModel {
        // The lookups run top to bottom before the constructor is entered, so if any type lacks a
        // definition Koin throws and no view model is created.
        return QRTransactionsStartViewModel(
            scope.get<CardlessRepository>(),
            scope.get<StringProvider>(),
            scope.get<SoftOtpManager>(),
            scope.get<CustomerIdProvider>(),
            scope.get<SoftOtpRepository>(),
            scope.get<InstanceDataProvider>(),
            scope.get<ScopeManager>(),
            scope.get<CardlessAccountModelToAccountModelMapper>(),
            scope.get<CardlessAccountToCardlessAccountModelMapper>(),
            scope.get<CardlessMaskedAccountToCardlessAccountModelMapper>(),
        )
    }
}
