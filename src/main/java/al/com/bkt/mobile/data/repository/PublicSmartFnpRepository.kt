/*
 * Checks a status for a customer number and fnp type, fetches an encryption key, and logs in with
 * a SemiAuthRequest. Each call takes a headers map from the caller.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicSmartFnpRepository {
    /**
     * fnpType is a free string, and nothing here checks it against a set of values.
     */
    suspend fun check(
        customerNumber: String,
        fnpType: String,
        headers: Map<String, String>
    ): BaseResponse<SmartFnpStatusResponse>

    suspend fun getEncryptionKey(headers: Map<String, String>): BaseResponse<SmartFnpEncryptionKeyResponse>

    suspend fun loginWithSemiAuth(
        headers: Map<String, String>,
        request: SemiAuthRequest
    ): BaseResponse<SemiAuthResponse>
}
