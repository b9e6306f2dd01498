// Stand-in for the maker's account-security SDK (obfuscated.com.mobven.accountsecurity), which no registry serves.
// Starts the key-store spec of a key: its alias and purposes; the caller sets the rest and builds it.
package obfuscated.com.mobven.accountsecurity

import android.security.keystore.KeyGenParameterSpec

object KeySpecFactory {
    fun create(keyName: String, purposes: Int): KeyGenParameterSpec.Builder =
        KeyGenParameterSpec.Builder(keyName, purposes)
}
