package al.com.bkt.mobile.feature.transfers.ips.ui.address

/**
 * What the address screens do with an instant-payment address: register a new one or change an
 * existing one.
 */
enum class AddressOperation {
    CREATE,
    UPDATE
}
