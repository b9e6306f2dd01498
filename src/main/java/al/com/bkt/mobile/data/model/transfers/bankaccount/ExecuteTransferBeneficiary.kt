package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * The receiving side of a transfer: the account (iban) and its holder and bank.
 */
data class ExecuteTransferBeneficiary(
    val iban: String,
    val fullName: String,
    val countryName: String,
    val transferType: String,
    val customerNumber: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val phoneNumber: String?,
    val bankCountryCode: String?,
    val bankSwiftcode: String?,
    val swiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val nickName: String?,
    val abaNumber: String,
    val bankName: String
) {
    /**
     * The receiver of a transfer to a mobile number: account (or IBAN), holder, bank country and
     * name, transfer type and the account's branch.
     */
    constructor(
        number: String,
        name: String,
        country: String,
        type: String,
        customerNumber: String?,
        branchName: String,
        bankName: String
    ) : this(
        number, name, country, type, customerNumber, null, null, null, null, null, country, null, null,
        null, null, null, null, branchName, bankName
    )
}
