package al.com.bkt.mobile.data.model.fiscalization

/**
 * Who may pay the charges of an invoice payment: code to the text shown for it, in the order sent.
 */
data class ChargeOptionsResponse(
    val charges: Map<String, String>
)
