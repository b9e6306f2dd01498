package al.com.bkt.mobile.data.model.dashboard

/**
 * What is known about an IBAN or account number: its holder and bank, and for an account of this
 * bank (type IBAN_ACCOUNT) the account itself (bktAccount*) and the transfer category it falls in.
 */
data class IbanResponse(
    val type: String?,
    val accountOrIban: String?,
    val customerNumber: String?,
    val nameSurname: String?,
    val addressCountry: String?,
    val bankCountry: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val bktAccountNumber: String?,
    val bktAccountBranch: String?,
    val accountCurrency: String?,
    val transferCategory: String?,
    val transferSubCategory: String?,
    val bankImagePath: String?
)
