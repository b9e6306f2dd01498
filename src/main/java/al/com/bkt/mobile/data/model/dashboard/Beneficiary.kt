package al.com.bkt.mobile.data.model.dashboard

/**
 * A saved beneficiary as the beneficiary endpoints send it. type is ACCOUNT for a bank account and
 * CONTACT for a mobile-number contact; the image fields hold the beneficiary's picture paths.
 */
data class Beneficiary(
    val id: String?,
    val type: String?,
    val customerNumber: String?,
    val iban: String?,
    val nameSurname: String?,
    val nickname: String?,
    val phoneNumber: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountryCode: String?,
    val bankCountryName: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val bankImagePath: String?,
    val transferCategory: String?,
    val transferSubCategory: String?,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountCurrency: String?,
    val international: Boolean?,
    val userImageUrl: String?,
    val bigImagePath: String?,
    val mediumImagePath: String?,
    val smallImagePath: String?
)
