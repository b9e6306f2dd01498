// Stand-in for the bank's API gateway (not part of the app): one area's endpoints.
package stubs.gateway

interface RouteGroup {
    fun register(router: Router, state: GatewayState)
}
