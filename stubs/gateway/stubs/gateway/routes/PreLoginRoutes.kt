// Stand-in for the bank's API gateway (not part of the app): what the pre-login home offers
// (exchange rates, nearest branches and ATMs, queue tickets, marketing offers):
// PublicExchangeRateService, BranchService, QueueTicketService, MarketingService.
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
import stubs.gateway.dbl
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object PreLoginRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("public/services/exchange/rates/to-all") { _ ->
            val rates = state.list("currencies").filter { it.bool("foreign") == true }.map { c ->
                rateJson(c, "ALL", c.dbl("buyRate") ?: 0.0, c.dbl("sellRate") ?: 0.0)
            }
            Reply.ok(Json.obj("exchangeRates" to rates))
        }
        router.get("public/services/exchange/rates/other") { _ ->
            val frequent = state.list("currencies").filter { it.bool("foreign") == true && it.bool("frequent") == true }
            val rates = frequent.flatMap { from ->
                frequent.filter { it !== from }.map { to -> rateJson(from, to.str("code")!!, crossBuy(from, to), crossSell(from, to)) }
            }
            Reply.ok(Json.obj("exchangeRates" to rates))
        }
        router.get("public/services/exchange/rate") { call ->
            val from = state.currency(call.query("fromCurrency"))
            val to = state.currency(call.query("toCurrency"))
            if (from == null || to == null) return@get Reply.notFound(call.text("error_not_found"))
            // The app reads the rate as lek per unit of the foreign currency: from ALL, the inverse of the pair's rates.
            if (from.str("code") == "ALL") return@get Reply.ok(Json.obj("buyRate" to crossSell(to, from), "sellRate" to crossBuy(to, from)))
            Reply.ok(Json.obj("buyRate" to crossBuy(from, to), "sellRate" to crossSell(from, to)))
        }

        router.get("public/services/branches/near") { call ->
            val here = Pair(call.queryDouble("latitude") ?: 0.0, call.queryDouble("longitude") ?: 0.0)
            val radius = call.queryInt("distance", 200)
            val items = places(state, call.query("filter") ?: "ALL")
                .map { it to DirectionsRoutes.haversine(here, Pair(it.dbl("latitude")!!, it.dbl("longitude")!!)) / 1000.0 }
                .filter { it.second <= radius }
                .sortedBy { it.second }
                .map { (place, km) -> branchJson(place, km) }
            Reply.ok(Json.obj("nearBranches" to items))
        }
        router.get("public/services/branches/coordinates") { call ->
            val place = place(state, call.query("externalId"), call.query("type"))
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("latitude" to place.dbl("latitude"), "longitude" to place.dbl("longitude")))
        }
        router.get("public/services/branches/detail") { call ->
            val branch = place(state, call.query("externalId"), "BRANCH")
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val services = branchServiceCodes(branch).map { Json.obj("id" to it, "name" to it) }
            Reply.ok(Json.obj("services" to services))
        }

        router.get("public/services/queue-tickets") { call ->
            val tickets = state.list("queueTickets").filter {
                it.str("identification") == call.query("identification") && it.str("identificationType") == call.query("identificationType") &&
                    it.str("status") == "IN_QUEUE"
            }
            Reply.ok(Json.obj("tickets" to tickets.map { ticketJson(state, it, call.language) }))
        }
        router.post("public/services/queue-tickets") { call -> issueTicket(call, state) }

        router.get("public/services/marketing/offers") { call ->
            val customer = call.query("customerNumber")
            val marketing = state.obj("marketing")
            val offers = marketing.objs("offers")
                .filter { o -> o.get("customerNumbers")?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asString == customer } ?: true }
                .sortedBy { it.int("rank") ?: Int.MAX_VALUE }
            val requestId = state.nextId("MKT")
            state.obj("marketingRequests").set(requestId, customer)
            Reply.ok(
                Json.obj(
                    "requestId" to requestId,
                    "buttonTitle" to marketing.child("buttonTitle")?.str(call.language),
                    "rankedList" to offers.map { Json.obj("name" to it.str("name"), "imageURL" to it.str("imageURL")) }
                )
            )
        }
        router.post("public/services/marketing/click-event") { call ->
            val body = call.json()
            val offer = state.obj("marketing").objs("offers").firstOrNull { it.str("name") == body.str("name") }
            if (!state.obj("marketingRequests").has(body.str("requestId") ?: "") || offer == null) {
                return@post Reply.notFound(call.text("error_not_found"))
            }
            offer.set("clicks", (offer.int("clicks") ?: 0) + 1)
            Reply.ok(Json.obj("url" to offer.str("url")))
        }
    }

    /** Rate of one currency against another through their rates against ALL, as the bank buys and sells. */
    private fun crossBuy(from: JsonObject, to: JsonObject) = round4((from.dbl("buyRate") ?: 0.0) / (to.dbl("sellRate") ?: 1.0))

    private fun crossSell(from: JsonObject, to: JsonObject) = round4((from.dbl("sellRate") ?: 0.0) / (to.dbl("buyRate") ?: 1.0))

    private fun round4(v: Double) = Math.round(v * 10000.0) / 10000.0

    private fun rateJson(from: JsonObject, to: String, buy: Double, sell: Double) = Json.obj(
        "fromCurrency" to from.str("code"), "fromCurrencyName" to from.str("name"),
        "fromCurrencyImagePath" to "images/flags/${from.str("code")?.lowercase()}.png",
        "toCurrency" to to, "buyRate" to buy, "sellRate" to sell
    )

    /** Branches and ATMs the filter keeps: ATM, BRANCH, QMATIC (branches that issue queue tickets) or ALL. */
    private fun places(state: GatewayState, filter: String): List<JsonObject> = when (filter) {
        "ATM" -> state.list("atms")
        "BRANCH" -> state.list("branches")
        "QMATIC" -> state.list("branches").filter { branchServiceCodes(it).isNotEmpty() }
        else -> state.list("branches") + state.list("atms")
    }

    private fun place(state: GatewayState, code: String?, type: String?): JsonObject? =
        places(state, if (type == "ATM") "ATM" else if (type == "BRANCH") "BRANCH" else "ALL").firstOrNull { it.str("code") == code }

    private fun branchServiceCodes(branch: JsonObject): List<String> =
        branch.get("queueServices")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    private fun branchJson(place: JsonObject, km: Double): JsonObject {
        val isBranch = place.str("type") == "BRANCH"
        return Json.obj(
            "id" to place.str("code"), "externalId" to place.str("code"), "code" to place.str("code"), "name" to place.str("name"),
            "branch" to isBranch, "city" to place.str("city"), "town" to place.str("city"), "address" to place.str("address"),
            "latitude" to place.dbl("latitude"), "longitude" to place.dbl("longitude"), "distance" to Math.round(km * 100.0) / 100.0,
            "type" to place.str("type"), "imagePath" to "images/places/${place.str("type")?.lowercase()}.png",
            "qmatic" to (isBranch && branchServiceCodes(place).isNotEmpty())
        )
    }

    /**
     * A new ticket joins the end of its branch service's queue: its position counts the waiting
     * tickets before it, and the wait is the position times the service's minutes per ticket.
     */
    private fun issueTicket(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val branch = place(state, body.str("branchId"), "BRANCH") ?: return Reply.notFound(call.text("error_not_found"))
        val serviceCode = body.str("serviceId")
        if (serviceCode !in branchServiceCodes(branch)) return Reply.notFound(call.text("error_not_found"))
        if (body.str("identification").isNullOrEmpty()) return Reply.badRequest(call.text("error_not_found"))
        val tickets = state.list("queueTickets")
        val waiting = tickets.count { it.str("branchId") == branch.str("code") && it.str("serviceId") == serviceCode && it.str("status") == "IN_QUEUE" }
        val issuedForService = tickets.count { it.str("branchId") == branch.str("code") && it.str("serviceId") == serviceCode }
        val ticket = Json.obj(
            "ticketId" to state.nextId("TCK"), "branchId" to branch.str("code"), "serviceId" to serviceCode,
            "identification" to body.str("identification"), "identificationType" to body.str("identificationType"),
            "number" to "${serviceCode!!.first()}${"%03d".format(issuedForService + 1)}", "position" to waiting + 1,
            "generatedDate" to state.now(), "status" to "IN_QUEUE"
        )
        tickets.add(ticket)
        // The app's IssueTicketResponse: the ticket with its branch's name instead of the service's.
        val json = ticketJson(state, ticket, call.language).without("currentServiceName", "clickable")
        return Reply.ok(json.set("branchName", branch.str("name")))
    }

    private fun ticketJson(state: GatewayState, ticket: JsonObject, language: String): JsonObject {
        val service = state.list("queueServices").firstOrNull { it.str("code") == ticket.str("serviceId") }
        val position = ticket.int("position") ?: 1
        return Json.obj(
            "ticketId" to ticket.str("ticketId"), "branchId" to ticket.str("branchId"),
            "currentServiceName" to service?.child("name")?.str(language), "number" to ticket.str("number"),
            "position" to position.toString(), "generatedDate" to ticket.str("generatedDate"), "status" to ticket.str("status"),
            "waitingTime" to (position * (service?.int("minutesPerTicket") ?: 5)).toString(), "clickable" to true
        )
    }
}
