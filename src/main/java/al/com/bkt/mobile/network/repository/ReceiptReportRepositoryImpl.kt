/*
 * Fetches receipt and account report documents from ReceiptReportService and returns each
 * BaseResponse unchanged. The methods differ only in which service call they use and which key
 * they send.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ReceiptReportService

class ReceiptReportRepositoryImpl(
    private val service: ReceiptReportService
) : ReceiptReportRepository {

    /**
     * module, codeType and transactionType may be null and are forwarded as null; only
     * referenceNumber is required by the signature.
     */
    override suspend fun getReceiptReport(
        referenceNumber: String,
        module: String?,
        codeType: String?,
        transactionType: String?
    ): BaseResponse<ReceiptResponse> = service.getReceiptReport(referenceNumber, module, codeType, transactionType)

    override suspend fun getReceiptReportEAlbania(referenceNumber: String): BaseResponse<ReceiptResponse> =
        service.getReceiptReportEAlbania(referenceNumber)

    /**
     * The savings and new-account reports are keyed by account number rather than by reference
     * number.
     */
    override suspend fun getSavingsAccountReport(accountNumber: String): BaseResponse<ReceiptResponse> =
        service.getSavingsAccountReport(accountNumber)

    override suspend fun getNewAccountReport(accountNumber: String): BaseResponse<ReceiptResponse> =
        service.getNewAccountReport(accountNumber)
}
