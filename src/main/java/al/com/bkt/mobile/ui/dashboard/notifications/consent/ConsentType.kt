/*
 * Maps approval request type strings to enum values, and the lookup throws IllegalStateException
 * on an unlisted type, so every type that is received must appear here.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent

enum class ConsentType(val type: String) {
    TEXT("TEXT_APPROVE_REQUEST"),
    DOCUMENT("DOCUMENT_APPROVE_REQUEST"),
    TEXT_AND_DOCUMENT("TEXT_AND_DOCUMENT_APPROVE_REQUEST"),
    HTML_CONTENT("HTML_CONTENT"),
    PDF_CONTENT("PDF_CONTENT"),
    DYNAMIC("DYNAMIC"),
    TEXT_APPROVE("TEXT_APPROVE");

    companion object {
        /**
         * The comparison is exact, so differences in case or spacing also throw.
         */
        fun getConsentTypeByValue(value: String): ConsentType {
            ConsentType.entries.forEach {
                if (value == it.type) {
                    return it
                }
            }
            error("No definition for consent type")
        }
    }
}
