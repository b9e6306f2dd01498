package al.com.bkt.mobile.data.model.mynetwork

/**
 * The asked contacts that are bank customers.
 */
data class MyNetworkBKTCustomersResponse(
    val networkBktCustomers: List<MyNetworkBKTCustomer> = listOf()
)
