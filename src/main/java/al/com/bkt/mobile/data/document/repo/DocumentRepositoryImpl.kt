/*
 * Passes each document request to DocumentService and returns its result unchanged. Typed requests
 * send the enum's code, so a private typed request reaches the same service call as the String
 * overload with that code.
 */
package al.com.bkt.mobile.data.document.repo

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DocumentService

class DocumentRepositoryImpl(
    private val service: DocumentService
) : DocumentRepository {

    override suspend fun getDocument(fileName: String): BaseResponse<Document> {
        return service.getDocument(fileName)
    }

    override suspend fun getDocumentWithType(
        type: DocumentType,
        isPublic: Boolean,
        headers: Map<String, String>
    ): BaseResponse<Document> {
        // Headers reach the service only on the public path; private requests ignore them.
        return if (isPublic) {
            service.getPublicDocumentWithType(type.code, headers)
        } else {
            service.getDocumentWithType(type.code)
        }
    }

    override suspend fun getDocumentWithType(type: String): BaseResponse<Document> {
        return service.getDocumentWithType(type)
    }

    override suspend fun getOverdraftDocument(amount: Double, interestRate: String, effectiveDate: String): BaseResponse<Document> {
        return service.getOverdraftDocument(amount, interestRate, effectiveDate)
    }
}
