// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// Creates a token manager over the platform layer set in PalManagerFactory.
package com.pozitron.softkey.core

object TokenManagerFactory {
    fun newTokenManager(configuration: BasicTokenManagerConfiguration): TokenManager =
        TokenManager(configuration, PalManagerFactory.requireConfiguration())
}
