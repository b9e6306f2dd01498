package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Receipts as PDF documents, for a transaction or a newly opened account.
 */
interface ReceiptReportService {

    /**
     * A null module, codeType or transactionType is left out of the query.
     */
    @GET("services/receipts/transaction")
    suspend fun getReceiptReport(
        @Query("referenceNumber") referenceNumber: String,
        @Query("module") module: String?,
        @Query("codeType") codeType: String?,
        @Query("transactionType") transactionType: String?
    ): BaseResponse<ReceiptResponse>

    @GET("services/receipts/e-albania")
    suspend fun getReceiptReportEAlbania(
        @Query("referenceNumber") referenceNumber: String
    ): BaseResponse<ReceiptResponse>

    @GET("services/receipts/savings-account")
    suspend fun getSavingsAccountReport(
        @Query("accountNumber") accountNumber: String
    ): BaseResponse<ReceiptResponse>

    @GET("services/receipts/new-account")
    suspend fun getNewAccountReport(
        @Query("accountNumber") accountNumber: String
    ): BaseResponse<ReceiptResponse>
}
