/*
 * Wraps a single password for a request; the value is never null.
 */
package al.com.bkt.mobile.data.model.login

data class PasswordRequest(
    val password: String
)
