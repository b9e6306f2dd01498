package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Documents the bank publishes (terms and conditions, product files), each with its file name and
 * base64 content.
 */
interface DocumentService {

    @GET("services/documents")
    suspend fun getDocument(@Query("fileName") fileName: String): BaseResponse<Document>

    @GET("services/documents/type")
    suspend fun getDocumentWithType(@Query("documentType") documentType: String): BaseResponse<Document>

    /**
     * The same before login (e.g. the terms shown at registration).
     */
    @GET("public/services/documents/type")
    suspend fun getPublicDocumentWithType(
        @Query("documentType") documentType: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<Document>

    /**
     * The overdraft contract filled in with the offered limit and rate.
     */
    @GET("services/documents/overdraft")
    suspend fun getOverdraftDocument(
        @Query("amount") amount: Double,
        @Query("interestRate") interestRate: String,
        @Query("effectiveDate") effectiveDate: String
    ): BaseResponse<Document>
}
