/*
 * Describes a payment order with identifiers, dates kept as strings, status, amount, service and
 * institution codes, party data, payment details and confirmation; every field is nullable.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class PaymentOrder(
    val id: String?,
    val externalID: String?,
    val orderDate: String?,
    val orderExpirationDate: String?,
    val orderStatus: OrderStatus?,
    val amount: Amount?,
    val serviceCode: String?,
    val serviceName: String?,
    val description: String?,
    val institutionCode: String?,
    val tdoCode: String?,
    val customerData: CustomerData?,
    val organizationData: OrganizationData?,
    val paymentDetails: List<PaymentDetail>?,
    val confirmationResult: TransactionResult?
)
