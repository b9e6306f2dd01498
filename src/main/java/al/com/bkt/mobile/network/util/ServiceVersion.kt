package al.com.bkt.mobile.network.util

/**
 * API version segment appended to the gateway base URL; each value ends in "/" so service paths
 * can follow it directly.
 */
enum class ServiceVersion(val value: String) {
    V1("v1/"),
    V2("v2/")
}
