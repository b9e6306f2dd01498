// Stand-in for the bank's API gateway (not part of the app): handshake, token issue and refresh.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.Session
import stubs.gateway.bool
import stubs.gateway.int
import stubs.gateway.set
import stubs.gateway.str
import java.util.Base64

object AuthRoutes : RouteGroup {

    private const val ACCESS_SECONDS = 1800L
    private const val REFRESH_SECONDS = 7200L
    private const val MAX_FAILED_ATTEMPTS = 3

    override fun register(router: Router, state: GatewayState) {
        // The handshake is a sign-in stand-in: no key exchange, the gateway only accepts it.
        router.post("v1/cryptography/handshake") { Reply.ok(null) }
        router.post("v1/oauth/token") { call -> token(call, state) }
        router.post("v1/oauth/token/refresh") { call -> refresh(call, state) }
    }

    private fun token(call: Call, state: GatewayState): Reply {
        val username = call.field("username")?.trim().orEmpty()
        val password = call.field("password").orEmpty()
        if (username.isEmpty() || password.isEmpty()) {
            return authError(400, 400, state.text("error_credentials_required", call.language))
        }
        val customer = state.customerByLogin(username)
            ?: return authError(401, 401, state.text("error_wrong_credentials", call.language))
        if (customer.bool("blocked") == true) {
            return authError(401, 1003, state.text("error_user_blocked", call.language), unblockable = true)
        }
        if (customer.str("password") != password) {
            val failed = (customer.int("failedAttempts") ?: 0) + 1
            customer.set("failedAttempts", failed)
            if (failed >= MAX_FAILED_ATTEMPTS) {
                customer.set("blocked", true)
                return authError(401, 1003, state.text("error_user_blocked", call.language), unblockable = true)
            }
            return authError(401, 401, state.text("error_wrong_credentials", call.language))
        }
        customer.set("failedAttempts", 0)
        return issue(call, state, customer)
    }

    private fun refresh(call: Call, state: GatewayState): Reply {
        val refreshToken = call.field("refresh_token")
        val old = refreshToken?.let { state.refreshTokens[it] }
        if (old == null || old.refreshExpiresAt < System.currentTimeMillis()) {
            return authError(401, 401, state.text("error_session_expired", call.language))
        }
        state.refreshTokens.remove(old.refreshToken)
        state.sessions.remove(old.accessToken)
        val customer = state.customer(old.customerNumber)
            ?: return authError(401, 401, state.text("error_session_expired", call.language))
        return issue(call, state, customer, old.medium, old.language, old.semi)
    }

    internal fun issue(call: Call, state: GatewayState, customer: JsonObject, medium: String? = null, language: String? = null, semi: Boolean = false): Reply {
        val now = System.currentTimeMillis()
        val corporate = customer.str("type") == "CORPORATE"
        val med = medium ?: call.header("Medium") ?: if (corporate) "CORP" else "RETAIL"
        val lang = language ?: call.language
        val claims = Json.obj(
            "country" to (call.header("Country") ?: "AL"),
            "medium" to med,
            "language" to lang,
            "name" to customer.str("name"),
            // The app counts a user as business by the "@" of this claim: "customer@company".
            "customernumber" to if (corporate) customer.str("username") else customer.str("customerNumber"),
            "companynumber" to customer.str("companyNumber"),
            "scope" to state.obj("scopeSets").get(customer.str("scopeSet") ?: if (corporate) "corporate" else "retail").deepCopy().asJsonArray.apply { if (semi) add("semi") },
            "branchcode" to customer.str("branchCode"),
            "email" to customer.str("email"),
            "category" to customer.str("category"),
            "idexpired" to (customer.bool("idExpired") ?: false),
            "expired" to (customer.bool("passwordExpired") ?: false),
            "instance_id" to state.randomToken(8)
        )
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val access = b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            b64.encodeToString(Json.gson.toJson(claims).toByteArray()) + "." + state.randomToken(16)
        val refresh = state.randomToken(32)
        val session = Session(customer.str("customerNumber")!!, access, refresh, med, lang, now + ACCESS_SECONDS * 1000, now + REFRESH_SECONDS * 1000, semi)
        state.sessions[access] = session
        state.refreshTokens[refresh] = session
        return Reply.raw(
            200, Json.obj(
                "access_token" to access, "refresh_token" to refresh, "passwordExpired" to (customer.bool("passwordExpired") ?: false)
            )
        )
    }

    /** The app's AuthenticationError. */
    private fun authError(status: Int, code: Int, message: String, unblockable: Boolean = false): Reply =
        Reply.raw(
            status, Json.obj("responseCode" to code, "responseMessage" to message, "unblockable" to unblockable, "showNewPasswordPage" to unblockable)
        )
}
