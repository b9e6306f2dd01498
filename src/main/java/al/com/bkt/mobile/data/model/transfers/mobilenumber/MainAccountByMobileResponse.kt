/*
 * Immutable holder for an account's identifiers, owner, bank and transfer figures; every field is
 * non-null and, unlike its neighbours, it is not Parcelable.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

data class MainAccountByMobileResponse(
    val iban: String,
    val accountNumber: String,
    val accountCurrency: String,
    val accountBranch: String,
    val nameSurname: String,
    val customerNumber: String,
    val bankCountry: String,
    val bankName: String,
    val creditAmount: Double,
    val exchangeRate: Float,
    val transferSubcategory: String
)
