package al.com.bkt.mobile.network.model.ips

/**
 * Reply to closing an address; its outcome is told by the response code.
 */
class DeleteAddressResponse
