/*
 * Returns a fresh QR accounts adapter to Koin on each call. It needs no scope dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrAccountsAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): QrAccountsAdapter =
        QrAccountsAdapter()
}
