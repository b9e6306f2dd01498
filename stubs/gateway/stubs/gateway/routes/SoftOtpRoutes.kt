// Stand-in for the bank's API gateway (not part of the app): soft OTP on the customer's devices
// (allocate, activate, deactivate), login with it, and approving e-banking logins: SoftOtpService.
// A soft OTP is checked the way the soft token makes it: TOTP (RFC 6238, HMAC-SHA256, 60-second
// steps) over the device's seed, the activation codes it was given joined without separator.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SoftOtpRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.post("services/soft-otp/allocate") { call ->
            val instanceId = call.json().str("instanceId") ?: return@post Reply.badRequest(call.text("error_not_found"))
            devices(state).removeAll { it.str("instanceId") == instanceId }
            val codes = (1..3).map { state.randomToken(4) }
            devices(state).add(
                Json.obj(
                    "customerNumber" to call.customerNumber, "instanceId" to instanceId, "serialNumber" to state.nextId("SOTP"),
                    "activationCode" to codes.first(), "activationCodes" to codes, "activated" to false
                )
            )
            val device = devices(state).last()
            Reply.ok(Json.obj("serialNumber" to device.str("serialNumber"), "activationCode" to codes.first(), "activationCodes" to codes))
        }
        router.post("services/soft-otp/activate") { call ->
            val body = call.json()
            val device = device(state, call.customerNumber, body.str("instanceId"), activated = false)
            if (device == null || !validOtp(device, body.str("otp"))) return@post Reply.badRequest(call.text("error_invalid_code"))
            device.set("activated", true)
            Reply.ok(Json.obj("activated" to true))
        }
        router.post("services/soft-otp/deactivate") { call ->
            val removed = devices(state).removeAll { it.str("customerNumber") == call.customerNumber && it.str("instanceId") == call.json().str("instanceId") }
            Reply.ok(Json.obj("deactivated" to removed))
        }
        router.post("services/soft-otp/validate") { call ->
            val body = call.json()
            val ok = device(state, call.customerNumber, body.str("instanceId"), activated = true)?.let { validOtp(it, body.str("otp")) } == true
            val session = call.session!!
            Reply.ok(
                Json.obj(
                    "validated" to ok,
                    "access_token" to if (ok) session.accessToken else null,
                    "refresh_token" to if (ok) session.refreshToken else null
                )
            )
        }
        router.post("public/services/soft-otp/login") { call ->
            val body = call.json()
            val customer = body.str("customerNumber")?.let { state.customerByLogin(it) }
            val ok = customer != null && customer.bool("blocked") != true &&
                device(state, customer.str("customerNumber")!!, body.str("instanceId"), activated = true)?.let { validOtp(it, body.str("otp")) } == true
            if (!ok) return@post Reply.ok(Json.obj("validated" to false, "accessToken" to null))
            val tokens = AuthRoutes.issue(call, state, customer!!, semi = true).body as JsonObject
            Reply.ok(Json.obj("validated" to true, "accessToken" to tokens.str("access_token")))
        }
        router.post("public/services/soft-otp/approve-login") { call -> approveLogin(call, state) }
    }

    /**
     * Answers an e-banking login waiting in softOtp.pendingLogins; it must come with a soft OTP of the device it names and
     * can be answered once.
     */
    private fun approveLogin(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val pending = state.obj("softOtp").objs("pendingLogins").firstOrNull {
            it.str("requestId") == body.str("requestId") && it.str("deviceId") == body.str("deviceId") && it.str("status") == "WAITING"
        } ?: return Reply.notFound(call.text("error_not_found"))
        val device = device(state, pending.str("customerNumber")!!, body.str("deviceId"), activated = true)
        if (device == null || !validOtp(device, body.str("password"))) return Reply.badRequest(call.text("error_invalid_code"))
        val approve = body.bool("approve") == true
        pending.set("status", if (approve) "APPROVED" else "REJECTED")
        return Reply.ok(Json.obj("approved" to approve))
    }

    private fun devices(state: GatewayState): MutableList<JsonObject> = state.list("softOtpDevices")

    internal fun device(state: GatewayState, customerNumber: String, instanceId: String?, activated: Boolean): JsonObject? =
        devices(state).firstOrNull {
            it.str("customerNumber") == customerNumber && it.str("instanceId") == instanceId && it.bool("activated") == activated
        }

    /** The code of the current or the previous 60-second step, in as many digits as were sent. */
    internal fun validOtp(device: JsonObject, otp: String?): Boolean {
        if (otp.isNullOrEmpty() || !otp.all { it.isDigit() } || otp.length > 9) return false
        val seed = device.get("activationCodes")?.takeIf { it.isJsonArray }?.asJsonArray?.joinToString("") { it.asString }
            ?: device.str("activationCode") ?: return false
        val step = System.currentTimeMillis() / 1000 / 60
        return (0..1).any { totp(seed.toByteArray(Charsets.UTF_8), step - it, otp.length) == otp }
    }

    private fun totp(seed: ByteArray, step: Long, digits: Int): String = hotp(seed, ByteBuffer.allocate(8).putLong(step).array(), digits)

    /** HMAC-SHA256 of the message keyed with the seed, cut to a number of digits (RFC 4226 dynamic truncation). */
    internal fun hotp(seed: ByteArray, message: ByteArray, digits: Int): String {
        val hash = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(seed, "HmacSHA256")) }.doFinal(message)
        val offset = hash.last().toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        var mod = 1L
        repeat(digits) { mod *= 10 }
        return (binary % mod).toString().padStart(digits, '0')
    }
}
