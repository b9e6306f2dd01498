/*
 * Fetches a ReceiptResponse for a transaction reference, for an eAlbania reference, for a savings
 * account, or for a newly opened account.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ReceiptReportRepository {
    /**
     * Only referenceNumber is required. module, codeType and transactionType may each be null.
     */
    suspend fun getReceiptReport(
        referenceNumber: String,
        module: String?,
        codeType: String?,
        transactionType: String?
    ): BaseResponse<ReceiptResponse>

    suspend fun getReceiptReportEAlbania(referenceNumber: String): BaseResponse<ReceiptResponse>

    suspend fun getSavingsAccountReport(accountNumber: String): BaseResponse<ReceiptResponse>

    suspend fun getNewAccountReport(accountNumber: String): BaseResponse<ReceiptResponse>
}
