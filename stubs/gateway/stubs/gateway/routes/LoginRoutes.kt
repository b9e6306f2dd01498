// Stand-in for the bank's API gateway (not part of the app): the login steps after the password
// (SMS and smart FNP one-time passwords, card and PIN checks, third-party keys), the user's
// password and session, token elevation and smart FNP semi-auth: OtpService, UserService,
// PublicCardService, ThirdPartyKeysService, TokenElevationService, PublicSmartFnpService.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.child
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object LoginRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        listOf("services/otp/send", "services/otp/send/registration", "services/otp/send/recover-password").forEach { path ->
            router.post(path) { call -> sendOtp(call, state) }
        }
        router.post("services/otp/validate") { call -> validateOtp(call, state) }
        router.post("services/otp/validate/registration") { call -> validateOtp(call, state) }
        router.post("services/otp/smart-fnp/send") { call -> smartFnpSendOtp(call, state) }

        router.post("services/users/logout") { call ->
            call.session?.let {
                state.sessions.remove(it.accessToken)
                state.refreshTokens.remove(it.refreshToken)
            }
            Reply.ok(Json.obj("loggedOut" to true))
        }
        router.post("services/users/password/change") { call ->
            val password = call.json().str("password").orEmpty()
            if (!followsRules(password, state)) return@post Reply.badRequest(call.text("error_password_rules"))
            call.user!!.set("password", password).set("passwordExpired", false)
            Reply.ok(Json.obj("changed" to true))
        }
        router.post("services/users/register") { call ->
            val password = call.json().str("password").orEmpty()
            if (!followsRules(password, state)) return@post Reply.badRequest(call.text("error_password_rules"))
            call.user!!.set("password", password).set("registeredToChannel", true)
            Reply.ok(Json.obj("registered" to true))
        }
        router.post("services/users/password/change-expired") { call ->
            val body = call.json()
            val user = call.user!!
            val currentValid = body.str("currentPassword") == user.str("password")
            val newPassword = body.str("newPassword").orEmpty()
            val newValid = followsRules(newPassword, state) && newPassword != user.str("password")
            val match = newPassword == body.str("newPasswordConfirmation")
            val changed = currentValid && newValid && match
            if (changed) user.set("password", newPassword).set("passwordExpired", false)
            Reply.ok(
                Json.obj(
                    "currentPasswordValid" to currentValid, "newPasswordValid" to newValid,
                    "newPasswordsMatch" to match, "passwordChanged" to changed
                )
            )
        }
        router.post("services/users/password/validate") { call ->
            Reply.ok(Json.obj("valid" to followsRules(call.json().str("password").orEmpty(), state)))
        }
        router.post("services/users/password/check") { call ->
            Reply.ok(Json.obj("valid" to (call.json().str("password") == call.user!!.str("password"))))
        }

        router.get("public/services/third-party-keys") { call ->
            val name = call.query("keyName")
            val device = call.query("deviceType")
            val keys = state.list("thirdPartyKeys").filter {
                (name == null || it.str("name") == name) && it.str("deviceType").equals(device, true)
            }
            if (keys.isEmpty()) return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("keys" to keys.map { Json.obj("name" to it.str("name"), "value" to it.str("value")) }))
        }

        router.get("public/services/cards/types") { call ->
            Reply.ok(Json.obj("cardTypes" to state.list("publicCardTypes")))
        }
        router.post("public/services/cards/validate") { call ->
            val body = call.json()
            Reply.ok(Json.obj("validCard" to (customersCard(state, body) != null)))
        }
        router.post("public/services/cards/validate-pin") { call -> validatePin(call, state) }

        router.get("services/token-elevation/status") { call ->
            // Soft OTP can elevate the token only from a device where it is active.
            val orders = state.list("tokenElevationOrders")
                .filter { it.str("tokenElevationType") != "SOFT_OTP" || call.query("deviceId") != null }
            Reply.ok(Json.obj("tokenElevationOrders" to orders))
        }
        router.post("services/token-elevation") { call -> elevate(call, state) }

        router.get("public/services/smart-fnp/check") { call ->
            val registration = smartFnpRegistration(state, call.query("customerNumber"), call.query("fnpType"))
            Reply.ok(
                Json.obj(
                    "registrationStatus" to Json.obj(
                        "registered" to (registration != null),
                        "status" to (registration?.bool("status") == true)
                    )
                )
            )
        }
        router.get("public/services/smart-fnp/encryption-key") { _ ->
            Reply.ok(Json.obj("encryptionKey" to state.obj("smartFnp").str("encryptionKey")))
        }
        router.post("public/services/smart-fnp/login") { call ->
            val body = call.json()
            val registration = state.obj("smartFnp").objs("registrations").firstOrNull {
                it.str("fnpType") == body.str("fnpType") && it.str("token") == body.str("token") && it.bool("status") == true
            }
            val customer = registration?.str("customerNumber")?.let { state.customer(it) }
            if (customer == null || customer.bool("blocked") == true) {
                return@post Reply.ok(Json.obj("validated" to false, "accessToken" to null, "refreshToken" to null))
            }
            val tokens = AuthRoutes.issue(call, state, customer, semi = true).body as JsonObject
            Reply.ok(Json.obj("validated" to true, "accessToken" to tokens.str("access_token"), "refreshToken" to tokens.str("refresh_token")))
        }
    }

    /** Starts a new one-time password for the logged-in customer; a blocked customer gets none. */
    private fun sendOtp(call: Call, state: GatewayState): Reply {
        val user = call.user!!
        val settings = state.obj("otpSettings")
        if (user.bool("blocked") == true) {
            return Reply.ok(Json.obj("sent" to false, "blocked" to true))
        }
        state.obj("otps").set(
            call.customerNumber,
            Json.obj("code" to settings.str("code"), "expiresAt" to System.currentTimeMillis() + (settings.int("expiresIn") ?: 120) * 1000L, "failures" to 0)
        )
        val phone = user.str("phoneNumber").orEmpty()
        return Reply.ok(
            Json.obj(
                "sent" to true, "blocked" to false, "expiresIn" to settings.int("expiresIn"), "length" to settings.int("length"),
                "mobileNumber" to phone.take(4) + "*".repeat((phone.length - 7).coerceAtLeast(0)) + phone.takeLast(3)
            )
        )
    }

    /**
     * A right code, in time, validates the login: the answer carries the session's tokens. Wrong
     * codes count; reaching the limit blocks the customer.
     */
    private fun validateOtp(call: Call, state: GatewayState): Reply {
        val otp = state.obj("otps").child(call.customerNumber)
        val code = call.json().str("otp")
        if (otp != null && otp.str("code") == code && (otp.get("expiresAt")?.asLong ?: 0L) >= System.currentTimeMillis()) {
            state.obj("otps").remove(call.customerNumber)
            val session = call.session!!
            return Reply.ok(
                Json.obj("validated" to true, "blocked" to false, "accessToken" to session.accessToken, "refreshToken" to session.refreshToken)
            )
        }
        val failures = (otp?.int("failures") ?: 0) + 1
        otp?.set("failures", failures)
        val blocked = failures >= (state.obj("otpSettings").int("maxFailures") ?: 3)
        if (blocked) call.user!!.set("blocked", true)
        return Reply.ok(Json.obj("validated" to false, "blocked" to blocked, "accessToken" to null, "refreshToken" to null))
    }

    /**
     * With smart FNP active for the customer, the code is handed to the app instead of being sent
     * by SMS; the app validates it like an SMS code.
     */
    private fun smartFnpSendOtp(call: Call, state: GatewayState): Reply {
        val active = smartFnpRegistration(state, call.customerNumber, "SMART_FNP_LOGIN")?.bool("status") == true
        if (!active || call.json().str("token").isNullOrEmpty()) return Reply.ok(Json.obj("otp" to "", "sent" to false))
        val settings = state.obj("otpSettings")
        state.obj("otps").set(
            call.customerNumber,
            Json.obj("code" to settings.str("code"), "expiresAt" to System.currentTimeMillis() + (settings.int("expiresIn") ?: 120) * 1000L, "failures" to 0)
        )
        return Reply.ok(Json.obj("otp" to settings.str("code"), "sent" to true))
    }

    /** A right PIN for the customer's card signs the customer in and lifts a block of wrong passwords or codes. */
    private fun validatePin(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val card = customersCard(state, body)
        val pin = state.list("cardPins").firstOrNull { it.str("cardNumber") == card?.str("number") }?.str("pin")
        val customer = body.str("customerNumber")?.let { state.customerByLogin(it) }
        if (card == null || customer == null || pin == null || pin != body.str("pin")) {
            return Reply.ok(Json.obj("authenticated" to false, "access_token" to null, "refresh_token" to null))
        }
        customer.set("blocked", false).set("failedAttempts", 0)
        val tokens = AuthRoutes.issue(call, state, customer).body as JsonObject
        return Reply.ok(
            Json.obj("authenticated" to true, "access_token" to tokens.str("access_token"), "refresh_token" to tokens.str("refresh_token"))
        )
    }

    /** Proof by SMS code, soft OTP on an activated device, or card PIN; the answer keeps the session's token. */
    private fun elevate(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val accepted = when (body.str("tokenElevationType")) {
            "SMS_OTP" -> state.obj("otps").child(call.customerNumber)?.str("code").let { it != null && it == body.str("otp") }
            "SOFT_OTP" -> SoftOtpRoutes.device(state, call.customerNumber, body.str("instanceId"), activated = true)
                ?.let { SoftOtpRoutes.validOtp(it, body.str("otp")) } == true
            "CARD_PIN" -> customersCard(state, Json.obj("cardNumber" to body.str("cardNumber"), "cardType" to body.str("cardType"), "customerNumber" to call.customerNumber)) != null &&
                state.list("cardPins").any { it.str("cardNumber") == body.str("cardNumber") && it.str("pin") == body.str("pin") }
            else -> false
        }
        if (!accepted) return Reply.badRequest(call.text("error_invalid_code"))
        state.obj("elevatedSessions").set(call.session!!.accessToken, true)
        return Reply.ok(Json.obj("validated" to true, "blocked" to false, "accessToken" to call.session!!.accessToken, "refreshToken" to null))
    }

    /** The debit or credit card of this type that ends with the digits sent (the app sends the last six), if it belongs to the customer. */
    private fun customersCard(state: GatewayState, body: JsonObject): JsonObject? {
        val customer = body.str("customerNumber")?.let { state.customerByLogin(it) } ?: return null
        return (state.list("debitCards") + state.list("creditCards")).firstOrNull {
            it.str("number")!!.endsWith(body.str("cardNumber") ?: "-") && it.str("type") == body.str("cardType") &&
                it.str("customerNumber") == customer.str("customerNumber")
        }
    }

    private fun smartFnpRegistration(state: GatewayState, customerNumber: String?, fnpType: String?): JsonObject? =
        state.obj("smartFnp").objs("registrations").firstOrNull {
            it.str("customerNumber") == customerNumber && it.str("fnpType") == fnpType && it.bool("registered") == true
        }

    private fun followsRules(password: String, state: GatewayState): Boolean {
        val policy = state.obj("passwordPolicy")
        return password.length >= (policy.int("minLength") ?: 8) && password.any { it.isDigit() } && password.any { it.isLetter() }
    }
}
