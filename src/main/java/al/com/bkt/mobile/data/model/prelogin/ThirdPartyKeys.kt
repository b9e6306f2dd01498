/*
 * Wraps the non-null list of ThirdPartyKey name/value pairs.
 */
package al.com.bkt.mobile.data.model.prelogin

data class ThirdPartyKeys(
    val keys: List<ThirdPartyKey>
)
