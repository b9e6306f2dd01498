package al.com.bkt.mobile.data.document.repo

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse

interface DocumentRepository {

    suspend fun getDocument(fileName: String): BaseResponse<Document>

    /**
     * isPublic fetches the document before login, sending headers (the public headers).
     */
    suspend fun getDocumentWithType(
        type: DocumentType,
        isPublic: Boolean = false,
        headers: Map<String, String> = emptyMap()
    ): BaseResponse<Document>

    /**
     * A document type built at run time, e.g. one pension company's terms ("PENSION_<id>").
     */
    suspend fun getDocumentWithType(type: String): BaseResponse<Document>

    suspend fun getOverdraftDocument(amount: Double, interestRate: String, effectiveDate: String): BaseResponse<Document>
}
