package al.com.bkt.mobile.framework.util

import java.util.UUID

/**
 * Makes the request ids sent with each call.
 */
class UniqueIdGenerator {
    fun generateUUID(): String = UUID.randomUUID().toString()
}
