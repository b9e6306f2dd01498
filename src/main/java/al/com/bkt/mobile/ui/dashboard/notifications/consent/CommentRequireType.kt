/*
 * Maps the server codes OPTIONAL and MANDATORY to enum values, and the lookup returns null for an
 * unknown code instead of failing.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

enum class CommentRequireType(val code: String) {
    OPTIONAL("OPTIONAL"),
    MANDATORY("MANDATORY");

    companion object {
        fun getEnumByValue(value: String): CommentRequireType? {
            CommentRequireType.entries.forEach {
                if (value == it.code) {
                    return it
                }
            }
            return null
        }
    }
}
