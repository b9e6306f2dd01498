package al.com.bkt.mobile.data.model.smartpay.sendmoney

/**
 * The kind of QR code scanned: a merchant account, a bill (BP) or an Albanian fiscal bill (BPT).
 */
enum class SmartPayQrType {
    Merchant,
    BP,
    BPT
}
