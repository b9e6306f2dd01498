// Stand-in for the maker's account-security SDK (obfuscated.com.mobven.accountsecurity), which no registry serves.
// Checks, before a key is generated, that the platform key store and the AES-GCM cipher the keys are used with exist.
package obfuscated.com.mobven.accountsecurity

import java.security.KeyStore
import javax.crypto.Cipher

object KeyPreparer {

    private const val KEY_STORE = "AndroidKeyStore"

    /**
     * Loads the platform key store and looks up the AES/GCM/NoPadding cipher; either throws
     * (KeyStoreException, NoSuchAlgorithmException, ...) when it is missing.
     */
    fun prepare() {
        KeyStore.getInstance(KEY_STORE).load(null)
        Cipher.getInstance("AES/GCM/NoPadding")
    }
}
