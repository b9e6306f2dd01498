package al.com.bkt.mobile.data.receipt

import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.network.repository.ReceiptReportRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Receipt reports: a new repository per injection, over the service bound under the name
 * "ReceiptReportService", and the downloader the success screens use.
 */
val receiptModule = module {
    factory<ReceiptReportRepository> { ReceiptReportRepositoryImpl(get(named("ReceiptReportService"))) }
    factory { ReceiptReportDownloader(get()) }
}
