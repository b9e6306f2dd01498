/*
 * Holds one card transaction with an installment offer attached; description, both commission
 * values and the image path are nullable, the rest required.
 */
package al.com.bkt.mobile.data.model.card

data class InstallmentOfferTransaction(
    val referenceNumber: String,
    val amount: Double,
    val description: String?,
    val date: String,
    val installmentsNumber: Int,
    val commissionAmount: Double?,
    val commissionFeeRate: Double?,
    val creditCardNumber: String,
    val unmaskedCreditCardNumber: String,
    val offerId: String,
    val offerDescription: String,
    val offerImagePath: String?
)
