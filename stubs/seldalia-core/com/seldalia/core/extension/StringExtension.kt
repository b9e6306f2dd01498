// Stand-in for the maker's core SDK (com.seldalia.core), which no registry serves.
// String helpers the app calls: a salted SHA-256 name and Base64 decoding.
package com.seldalia.core.extension

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * SHA-256 of the string followed by 16 random bytes, as lowercase hex. Each call gives a new
 * value, so callers store the result when they need it again.
 */
fun String.createSHAWithRandom(): String {
    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val digest = MessageDigest.getInstance("SHA-256").run {
        update(toByteArray(Charsets.UTF_8))
        update(salt)
        digest()
    }
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * The bytes that this Base64 text stands for.
 */
fun String.decodeFromBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)
