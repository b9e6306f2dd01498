package al.com.bkt.mobile.data.model.dashboard

/**
 * The holder of an IBAN, account or customer number and his main accounts, one per currency; the
 * first is the main account.
 */
data class IbanMainAccountsResponse(
    val type: String?,
    val customerNumber: String?,
    val nameSurname: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountry: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val bankImagePath: String?,
    val transferCategory: String?,
    val transferSubCategory: String?,
    val mainAccountCurrencies: List<MainAccountCurrency>
)
