package al.com.bkt.mobile.data.model.dashboard

/**
 * Saves a beneficiary; beneficiaryId is set when an existing one is updated. bktAccount* name the
 * account when the beneficiary is a customer of this bank.
 */
data class CreateBeneficiaryRequest(
    val beneficiaryId: String?,
    val customerNumber: String,
    val accountOrIBAN: String,
    val nameLastName: String,
    val nickName: String,
    val mobileNumber: String,
    val address: String,
    val city: String,
    val zipCode: String,
    val bankCountry: String,
    val validationCountry: String,
    val country: String,
    val bankName: String,
    val bankSWIFT_BIC: String,
    val bankCode: String,
    val bankAddress: String,
    val bankCity: String,
    val bankZipCode: String,
    val productTypeCode: CreateBeneficiaryType,
    val bktAccountNumber: String,
    val bktAccountBranch: String,
    val bktAccountCurrency: String
) {
    /**
     * A new beneficiary from the details of a transfer just made to it: the address country is the
     * validation country, and both SWIFT codes given fill the bank's BIC and code.
     */
    constructor(
        customerNumber: String,
        iban: String,
        nameSurname: String,
        nicknameAlias: String,
        phoneNumber: String,
        addressStreet: String,
        addressCity: String,
        addressZipCode: String,
        addressCountry: String,
        bankCountryCode: String,
        bankCountryName: String,
        bankName: String,
        swiftCode: String,
        bankSwiftCode: String,
        bankAddress: String,
        bankCity: String,
        bankZipCode: String,
        beneficiaryType: CreateBeneficiaryType,
        accountNumber: String,
        branchCode: String,
        accountCurrency: String
    ) : this(
        null, customerNumber, iban, nameSurname, nicknameAlias, phoneNumber, addressStreet, addressCity, addressZipCode,
        bankCountryCode, addressCountry, bankCountryCode, bankName, swiftCode, bankSwiftCode, bankAddress, bankCity,
        bankZipCode, beneficiaryType, accountNumber, branchCode, accountCurrency
    )
}
