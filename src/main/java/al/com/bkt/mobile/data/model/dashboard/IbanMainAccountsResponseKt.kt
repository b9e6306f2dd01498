@file:JvmName("IbanMainAccountsResponseKt")

package al.com.bkt.mobile.data.model.dashboard

/**
 * The same holder and bank as an IbanResponse; the account fields come from the first (main)
 * account, and are null when there is none.
 */
fun IbanMainAccountsResponse.toIbanResponse(): IbanResponse {
    val mainAccount = mainAccountCurrencies.firstOrNull()
    return IbanResponse(
        type = type,
        accountOrIban = mainAccount?.iban,
        customerNumber = customerNumber,
        nameSurname = nameSurname,
        addressCountry = addressCountry,
        bankCountry = bankCountry,
        bankName = bankName,
        bankSwiftCode = bankSwiftCode,
        bankAddress = bankAddress,
        bankCity = bankCity,
        bankZipCode = bankZipCode,
        bktAccountNumber = mainAccount?.accountNumber,
        bktAccountBranch = mainAccount?.accountBranch,
        accountCurrency = mainAccount?.accountCurrency,
        transferCategory = transferCategory,
        transferSubCategory = transferSubCategory,
        bankImagePath = bankImagePath
    )
}
