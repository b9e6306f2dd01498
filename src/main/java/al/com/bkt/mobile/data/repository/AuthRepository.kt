package al.com.bkt.mobile.data.repository



interface AuthRepository {

    /**
     * Runs the gateway handshake. onResult gets whether it succeeded, the failure if any, and the
     * application version the gateway reports.
     */
    fun doHandshake(
        headers: Map<String, String>?,
        onResult: (isSuccessful: Boolean, error: Throwable?, appVersion: String?) -> Unit
    )

    /**
     * Signs in with the password grant and stores the tokens it gets. onResult gets whether it
     * succeeded, the failure if any, and the raw error or success body for the caller to read.
     */
    suspend fun getAccessToken(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        headers: Map<String, String>,
        onResult: (isSuccess: Boolean, error: Throwable?, errorBody: String?, successBody: String?) -> Unit
    )
}
