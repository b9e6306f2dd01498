// Stand-in for the maker's network SDK (com.seldalia.network), which no registry serves.
// Where SecureNetwork reads the tokens it sends and writes the ones a refresh returns.
package com.seldalia.network.provider

abstract class RefreshTokenProvider {
    abstract fun getAccessToken(): String?
    abstract fun getRefreshToken(): String?
    abstract fun putAccessToken(token: String?)
    abstract fun putRefreshToken(token: String?)
}
