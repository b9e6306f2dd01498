// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves. One-time passwords
// (TOTP, RFC 6238, and OCRA, RFC 6287) from a seed kept encrypted under the PIN; the token locks after too many wrong PINs.
package com.pozitron.softkey.core

import com.pozitron.softkey.exceptions.LockedException
import org.json.JSONObject
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The seed of a token is the UTF-8 text of its activation codes joined without separator. It is
 * stored AES-GCM encrypted under a key derived from the PIN (PBKDF2), so a wrong PIN fails to
 * decrypt it; each failure counts, and the count reaching maxWrongPinAttempts locks the token.
 * A right PIN resets the count.
 */
class TokenManager internal constructor(
    private val configuration: BasicTokenManagerConfiguration,
    private val pal: PalManagerConfiguration
) {

    fun activate(tokenName: String, serialNo: String, activationCodes: Array<String>, pin: String) {
        val seed = activationCodes.joinToString("").toByteArray(Charsets.UTF_8)
        save(tokenName, sealed(seed, pin).put(SERIAL, serialNo).put(WRONG_PINS, 0).put(LOCKED, false))
    }

    fun isActivated(tokenName: String): Boolean = load(tokenName) != null

    fun isLocked(tokenName: String): Boolean = load(tokenName)?.optBoolean(LOCKED) == true

    fun remove(tokenName: String) {
        pal.write(KEY_PREFIX + tokenName, null)
    }

    fun changePin(tokenName: String, oldPin: String, newPin: String) {
        val seed = unlock(tokenName, oldPin)
        val record = requireNotNull(load(tokenName))
        save(tokenName, sealed(seed, newPin).put(SERIAL, record.optString(SERIAL)).put(WRONG_PINS, 0).put(LOCKED, false))
    }

    /** A time-based password (RFC 6238, HMAC-SHA256, 60-second steps) of otpLength digits. */
    fun generateOtp(tokenName: String, pin: String): String {
        val seed = unlock(tokenName, pin)
        val step = System.currentTimeMillis() / 1000 / TIME_STEP_SECONDS
        return truncate(hmac("HmacSHA256", seed, ByteBuffer.allocate(8).putLong(step).array()), configuration.otpLength)
    }

    /**
     * An OCRA response (RFC 6287) for the suite, e.g. "OCRA-1:HOTP-SHA256-6:QH12-S256". The data
     * input may hold C (counterOrTime as counter), Q[A|N|H]nn (question), P[SHA1|SHA256|SHA512]
     * (password), Snnn (session info: its UTF-8 bytes, zero-padded on the left to nnn bytes) and
     * T (counterOrTime as time steps).
     */
    fun generateOcraResponse(
        tokenName: String,
        pin: String,
        ocraSuite: String,
        question: String,
        password: String?,
        counterOrTime: Long,
        sessionInfo: String
    ): String {
        val seed = unlock(tokenName, pin)
        val parts = ocraSuite.split(":")
        require(parts.size == 3) { "Bad OCRA suite: $ocraSuite" }
        val function = parts[1].split("-")
        val digits = function[2].toInt()
        val algorithm = "Hmac" + function[1]

        val message = java.io.ByteArrayOutputStream()
        message.write(ocraSuite.toByteArray(Charsets.US_ASCII))
        message.write(0)
        parts[2].split("-").forEach { input ->
            when (input.first()) {
                'C', 'T' -> message.write(ByteBuffer.allocate(8).putLong(counterOrTime).array())
                'Q' -> message.write(hexToBytes(questionHex(input[1], question).padEnd(256, '0')))
                'P' -> message.write(
                    MessageDigest.getInstance(input.substring(1).replace("SHA", "SHA-"))
                        .digest(requireNotNull(password) { "The suite needs a password" }.toByteArray(Charsets.UTF_8))
                )
                'S' -> {
                    val size = input.substring(1).toInt()
                    val info = sessionInfo.toByteArray(Charsets.UTF_8)
                    require(info.size <= size) { "Session info longer than $size bytes" }
                    message.write(ByteArray(size - info.size))
                    message.write(info)
                }
                else -> throw IllegalArgumentException("Unknown OCRA data input: $input")
            }
        }
        return truncate(hmac(algorithm, seed, message.toByteArray()), digits)
    }

    private fun questionHex(format: Char, question: String): String = when (format) {
        'N' -> BigInteger(question).toString(16).uppercase()
        'A' -> question.toByteArray(Charsets.US_ASCII).joinToString("") { "%02X".format(it) }
        else -> question
    }

    /** The seed, if the PIN is right; a wrong PIN is counted and may lock the token. */
    private fun unlock(tokenName: String, pin: String): ByteArray {
        val record = load(tokenName) ?: throw IllegalStateException("Token $tokenName is not activated")
        if (record.optBoolean(LOCKED)) throw LockedException("Token $tokenName is locked")
        val seed = try {
            cipher(Cipher.DECRYPT_MODE, pin, record.bytes(SALT), record.bytes(IV)).doFinal(record.bytes(SEED))
        } catch (e: AEADBadTagException) {
            val wrongPins = record.optInt(WRONG_PINS) + 1
            val locked = wrongPins >= configuration.maxWrongPinAttempts
            save(tokenName, record.put(WRONG_PINS, wrongPins).put(LOCKED, locked))
            if (locked) throw LockedException("Token $tokenName is locked")
            throw IllegalArgumentException("Wrong PIN for token $tokenName")
        }
        if (record.optInt(WRONG_PINS) != 0) save(tokenName, record.put(WRONG_PINS, 0))
        return seed
    }

    private fun sealed(seed: ByteArray, pin: String): JSONObject {
        val random = SecureRandom()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val encrypted = cipher(Cipher.ENCRYPT_MODE, pin, salt, iv).doFinal(seed)
        return JSONObject().put(SALT, encode(salt)).put(IV, encode(iv)).put(SEED, encode(encrypted))
    }

    private fun cipher(mode: Int, pin: String, salt: ByteArray, iv: ByteArray): Cipher {
        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(pin.toCharArray(), salt, PBKDF2_ROUNDS, 256))
            .encoded
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(keyBytes, "AES"), GCMParameterSpec(128, iv))
        }
    }

    private fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray =
        Mac.getInstance(algorithm).run {
            init(SecretKeySpec(key, algorithm))
            doFinal(message)
        }

    /** Dynamic truncation of RFC 4226. */
    private fun truncate(hash: ByteArray, digits: Int): String {
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        val otp = binary.toLong() % BigInteger.TEN.pow(digits).toLong()
        return otp.toString().padStart(digits, '0')
    }

    private fun hexToBytes(hex: String): ByteArray = BigInteger("10$hex", 16).toByteArray().copyOfRange(1, hex.length / 2 + 1)

    private fun load(tokenName: String): JSONObject? = pal.read(KEY_PREFIX + tokenName)?.let { JSONObject(it) }

    private fun save(tokenName: String, record: JSONObject) {
        pal.write(KEY_PREFIX + tokenName, record.toString())
    }

    private fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private fun JSONObject.bytes(name: String): ByteArray = Base64.getDecoder().decode(getString(name))

    private companion object {
        const val KEY_PREFIX = "token."
        const val SERIAL = "serial"
        const val SALT = "salt"
        const val IV = "iv"
        const val SEED = "seed"
        const val WRONG_PINS = "wrongPins"
        const val LOCKED = "locked"
        const val TIME_STEP_SECONDS = 60L
        const val PBKDF2_ROUNDS = 10_000
    }
}
