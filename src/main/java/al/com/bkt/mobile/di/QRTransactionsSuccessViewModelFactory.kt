/*
 * Returns a new QRTransactionsSuccessViewModel for each Koin request using its no-argument
 * constructor, through one reusable companion instance of this stateless factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QRTransactionsSuccessViewModelFactory : Function2<Scope, ParametersHolder, QRTransactionsSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QRTransactionsSuccessViewModel = QRTransactionsSuccessViewModel()
    companion object {
        val instance = QRTransactionsSuccessViewModelFactory()
    }
}
