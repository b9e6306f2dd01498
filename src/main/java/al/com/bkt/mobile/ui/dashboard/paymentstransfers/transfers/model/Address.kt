/*
 * A postal address whose parts are mutable and all start as null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

data class Address(
    var street: String? = null,
    var city: String? = null,
    var country: Country? = null,
    var zipCode: String? = null
)
