package al.com.bkt.mobile.uicomponents

/**
 * A card expiry as typed, two digits each: "08" and "27" for "08/27".
 */
data class ExpireDate(val month: String, val year: String)
