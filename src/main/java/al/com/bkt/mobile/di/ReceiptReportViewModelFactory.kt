/*
 * Builds a ReceiptReportViewModel from a receipt report repository and a download notification
 * manager, each resolved by type from the Koin scope handed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReceiptReportViewModelFactory : (Scope, ParametersHolder) -> ReceiptReportViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = ReceiptReportViewModel(
            receiptReportRepository = scope.get(),
            downloadNotificationManager = scope.get()
        )

    companion object {
        val instance = ReceiptReportViewModelFactory()
    }
}
