/*
 * Supplies ReceiptReportRepository by resolving the named ReceiptReportService from the Koin scope
 * and passing it to ReceiptReportRepositoryImpl; caller parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.network.repository.ReceiptReportRepositoryImpl
import al.com.bkt.mobile.network.service.ReceiptReportService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ReceiptReportRepositoryFactory : (Scope, ParametersHolder) -> ReceiptReportRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiptReportRepository {
        val qualifier = named("ReceiptReportService")
        // Null parameters mean the service definition gets no arguments from this lookup, and a
        // missing definition causes Koin to throw.
        val receiptReportService: ReceiptReportService = scope.get(ReceiptReportService::class, qualifier = qualifier, parameters = null)
        return ReceiptReportRepositoryImpl(receiptReportService)
    }
}
