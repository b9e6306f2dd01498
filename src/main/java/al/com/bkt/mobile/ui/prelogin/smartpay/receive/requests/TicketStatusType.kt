package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

/**
 * State of a money request (ticket).
 */
enum class TicketStatusType {
    OPENED,
    CANCELLED,
    EXPIRED,
    CLOSED
}
