/*
 * Builds QRAccountsViewModel from two dependencies, each fetched from the Koin scope by its
 * constructor parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val QrAccountsViewModelFactory: Scope.(ParametersHolder) -> QRAccountsViewModel = { QRAccountsViewModel(
    get(),get()
) }
