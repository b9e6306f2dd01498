// Stand-in for the bank's API gateway (not part of the app): ProfileImageService (the user's or, with
// forCompany, his company's picture: an uploaded photo, answered as a data: URL, or a ready-made avatar) and SmartFnpService
// (registering this device for smart FNP login or QR payment, in smartFnp.registrations as LoginRoutes reads them).
package stubs.gateway.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.child
import stubs.gateway.set
import stubs.gateway.str

object ProfileImageRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/profile/image") { call ->
            val owner = owner(call, state, call.query("forCompany") == "true") ?: return@get Reply.error(403, 403, call.text("error_not_allowed"))
            val avatar = state.lookup("avatars").firstOrNull { it.str("name") == owner.str("avatarName") }
            Reply.ok(Json.obj("userImageUrl" to owner.str("profilePhoto")?.let { "data:image/jpeg;base64,$it" },
                "bigImagePath" to avatar?.str("bigImagePath"), "mediumImagePath" to avatar?.str("mediumImagePath"), "smallImagePath" to avatar?.str("smallImagePath")))
        }
        router.get("services/profile/image/avatars") { _ ->
            Reply.ok(Json.obj("avatarOptions" to state.lookup("avatars").map { Json.obj("name" to it.str("name"), "bigImagePath" to it.str("bigImagePath")) }))
        }
        router.post("services/profile/image") { call ->
            val b = call.json()
            val owner = owner(call, state, b.bool("forCompany") == true) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            when {
                !b.str("imageData").isNullOrBlank() -> owner.set("profilePhoto", b.str("imageData")).set("avatarName", null)
                state.lookup("avatars").any { it.str("name") == b.str("avatarName") } -> owner.set("avatarName", b.str("avatarName")).set("profilePhoto", null)
                else -> return@post Reply.badRequest(call.text("error_missing_parameters"))
            }
            Reply.ok(Json.obj("uploaded" to true))
        }
        router.post("services/profile/image/usage") { call ->
            val b = call.json()
            val owner = owner(call, state, b.bool("forCompany") == true) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            owner.set("usePhotoInTransactions", b.bool("usePhotoTransaction") == true)
            Reply.ok(Json.obj("updated" to true))
        }
        router.post("services/profile/image/delete") { call ->
            val owner = owner(call, state, call.query("forCompany") == "true") ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            val had = owner.str("profilePhoto") != null || owner.str("avatarName") != null
            owner.set("profilePhoto", null).set("avatarName", null).set("usePhotoInTransactions", false)
            Reply.ok(Json.obj("deleted" to had))
        }

        // Turning quick access on or off needs a full sign-in: a semi (smart FNP) session gets 403, and the app raises its authentication.
        router.post("services/smart-fnp/register") { call ->
            if (call.session?.semi == true) return@post Reply.error(403, 403, call.text("error_not_allowed"))
            val b = call.json()
            val token = b.str("token")?.takeIf { it.isNotBlank() } ?: return@post Reply.badRequest(call.text("error_missing_parameters"))
            val type = b.str("fnpType") ?: return@post Reply.badRequest(call.text("error_missing_parameters"))
            val list = registrations(state)
            list.removeAll { it.asJsonObject.str("customerNumber") == call.customerNumber && it.asJsonObject.str("fnpType") == type }
            list.add(Json.obj("customerNumber" to call.customerNumber, "fnpType" to type, "registered" to true, "status" to true, "token" to token))
            Reply.ok(Json.obj("registered" to true))
        }
        router.post("services/smart-fnp/deactivate") { call ->
            if (call.session?.semi == true) return@post Reply.error(403, 403, call.text("error_not_allowed"))
            val type = call.json().str("fnpType")
            val removed = registrations(state).removeAll { it.asJsonObject.str("customerNumber") == call.customerNumber && it.asJsonObject.str("fnpType") == type }
            Reply.ok(Json.obj("deactivated" to removed))
        }
    }

    /** The customer himself, or with forCompany his company (business users only). */
    private fun owner(call: Call, state: GatewayState, forCompany: Boolean): JsonObject? =
        if (!forCompany) call.user
        else call.user?.str("companyNumber")?.let { n -> state.list("companies").firstOrNull { it.str("companyNumber") == n } }

    private fun registrations(state: GatewayState): JsonArray =
        state.obj("smartFnp").let { o -> o.get("registrations")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { o.add("registrations", it) } }
}
