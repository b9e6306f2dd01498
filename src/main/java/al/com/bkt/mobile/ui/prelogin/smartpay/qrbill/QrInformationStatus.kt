package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

/**
 * Whether a scanned fiscal bill can be paid by this customer.
 */
enum class QrInformationStatus {
    VALID,
    NOT_BKT_CUSTOMER,
    NOT_ALLOW_CUSTOMERS
}
