package al.com.bkt.mobile.ui.prelogin.smartpos

/**
 * A POS account as the list shows it; qr is the Base64 QR image.
 */
data class Pos(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val qr: String
)
