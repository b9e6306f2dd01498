// Stand-in for the bank's API gateway (not part of the app): pre-login services (translations, notifications,
// registration and password-recovery checks: RegisterService, PublicUserService, NotificationWidgetService).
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
import stubs.gateway.set
import stubs.gateway.str

object PublicRoutes : RouteGroup {

    private const val DEMO_API = "https://demo-api.market.invalid/"

    override fun register(router: Router, state: GatewayState) {
        router.get("public/services/language/translations") { call ->
            // threshold: only keys changed after that time (same text format as "updated"); none = all.
            val threshold = call.query("threshold")?.replace('T', ' ')
            val items = state.list("translations").filter { threshold.isNullOrBlank() || (it.str("updated") ?: "") > threshold }
            // Texts naming the market platform's demo API name the stand-in's HTTPS listener instead, which serves it.
            Reply.ok(Json.obj("translations" to items.map { Json.obj("key" to it.str("key"),
                "translation" to Json.parse(it.get("translation").toString().replace(DEMO_API, state.httpsUrl))) }))
        }
        router.get("public/services/notifications") { call ->
            val customer = call.query("customerNumber") ?: call.session?.customerNumber
            val items = state.list("notifications")
                .filter { it.str("customerNumber") == null || (customer != null && it.str("customerNumber") == customer) }
                .sortedByDescending { it.str("date") }
            Reply.ok(Json.obj("notifications" to call.page(items, 50).map { notificationJson(it) }))
        }
        router.get("public/services/register/status") { call ->
            val c = state.customerByLogin(call.query("customerNumber").orEmpty())
            Reply.ok(
                Json.obj(
                    "bankCustomer" to (c != null), "registeredToChannel" to (c?.bool("registeredToChannel") == true),
                    "registrationAllowed" to (c != null && c.bool("registeredToChannel") != true && c.bool("blocked") != true)
                )
            )
        }
        router.get("public/services/users/password/recover-status") { call ->
            val c = state.customerByLogin(call.query("customerNumber").orEmpty())
            val blocked = c?.bool("blocked") == true
            Reply.ok(
                Json.obj(
                    "recoverPasswordAllowed" to (c != null && c.bool("registeredToChannel") == true),
                    "blocked" to blocked, "unblockable" to blocked
                )
            )
        }
        router.post("public/services/parola/validate") { call -> validateParola(call, state, forgotPassword = false) }
        router.post("public/services/parola/validate/forgot-password") { call -> validateParola(call, state, forgotPassword = true) }
    }

    /** The app's Notification. */
    fun notificationJson(n: JsonObject): JsonObject = Json.obj(
        "id" to n.str("id"), "titleAlbanian" to n.str("title"), "titleEnglish" to (n.str("titleEn") ?: n.str("title")),
        "descriptionAlbanian" to n.str("message"), "descriptionEnglish" to (n.str("messageEn") ?: n.str("message")),
        "description" to n.str("message"), "date" to n.str("date")
    )

    /**
     * The unique code (parola) the bank gave the customer. Right code: a short session token for setting the
     * password; wrong code 3 times: blocked.
     */
    private fun validateParola(call: Call, state: GatewayState, forgotPassword: Boolean): Reply {
        val body = call.json()
        val user = body.str("userName") ?: ""
        val code = body.str("parola") ?: ""
        val c = state.customerByLogin(user)
        if (c == null) return Reply.ok(Json.obj("validParola" to false, "authenticated" to false, "blocked" to false, "unblockable" to false))
        if (c.bool("blocked") == true && !forgotPassword) {
            return Reply.ok(Json.obj("validParola" to false, "authenticated" to true, "blocked" to true, "unblockable" to true))
        }
        if (c.str("uniqueCode") == null || c.str("uniqueCode") != code) {
            val failed = (c.get("parolaFailures")?.asInt ?: 0) + 1
            c.set("parolaFailures", failed)
            if (failed >= 3) c.set("blocked", true)
            return Reply.ok(Json.obj("validParola" to false, "authenticated" to false, "blocked" to (failed >= 3), "unblockable" to false))
        }
        c.set("parolaFailures", 0)
        val now = System.currentTimeMillis()
        val token = state.randomToken()
        state.sessions[token] = Session(c.str("customerNumber")!!, token, state.randomToken(), call.header("Medium") ?: "RETAIL",
            call.language, now + 600_000, now + 600_000)
        return Reply.ok(Json.obj("validParola" to true, "authenticated" to true, "blocked" to false, "unblockable" to false, "accessToken" to token))
    }
}
