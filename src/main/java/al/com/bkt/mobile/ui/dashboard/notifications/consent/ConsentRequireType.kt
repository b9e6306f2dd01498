/*
 * Maps server codes to whether consent is required: MANDATORY gives REQUIRED and OPTIONAL gives
 * NOT_REQUIRED.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

enum class ConsentRequireType(val code: String) {
    REQUIRED("MANDATORY"),
    NOT_REQUIRED("OPTIONAL");

    companion object {
        fun getEnumByValue(value: String): ConsentRequireType {
            entries.forEach {
                if (value == it.code) {
                    return it
                }
            }
            // Unknown codes throw IllegalStateException, unlike the lookups in CommentRequireType
            // and ConsentStatus, which return null.
            error("No definition for require type")
        }
    }
}
