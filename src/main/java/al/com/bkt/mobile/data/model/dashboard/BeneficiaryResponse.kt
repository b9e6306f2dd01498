package al.com.bkt.mobile.data.model.dashboard

/**
 * A customer of the bank looked up by customer number to be added as a beneficiary, with his
 * accounts.
 */
data class BeneficiaryResponse(
    val customerNumber: String?,
    val nameSurname: String,
    val addressCountry: String?,
    val bankCountry: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val accounts: List<BeneficiaryAccount>
)
