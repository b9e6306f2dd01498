package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.data.model.dashboard.Account

/**
 * A transfer to a phone number once the beneficiary's main account is known: the debit account,
 * amount, currency and details from the review item, and the credited account from the
 * main-account lookup. [TransferToMobileViewModel.getExecuteTransferRequest] builds the request
 * from it.
 */
data class MobileBeneficiaryTransferData(
    val fromAccount: Account,
    val amount: Double,
    val currency: String,
    val details: String,
    val iban: String,
    val accountBranch: String,
    val nameSurname: String,
    val customerNumber: String,
    val bankCountry: String,
    val bankName: String,
    val transferSubcategory: String,
    val beneficiaryType: String
)
