/*
 * The e-Albania payment orders found for the customer; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class EAlbaniaPaymentOrdersResponse(
    val paymentOrders: List<PaymentOrder> = listOf()
)
