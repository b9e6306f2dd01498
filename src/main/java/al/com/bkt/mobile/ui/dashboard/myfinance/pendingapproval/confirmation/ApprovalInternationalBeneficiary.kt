package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * The beneficiary of an international transfer: who, where, and the bank and account paid to.
 */
data class ApprovalInternationalBeneficiary(
    val title: String,
    val name: String,
    val address: String,
    val city: String,
    val country: String,
    val phoneNumber: String,
    val bankName: String,
    val account: String,
    val swiftCode: String,
    val bankAddress: String,
    val bankCity: String,
    val bankCountry: String,
    val intermediaryBank: String,
    val intermediarySwiftCode: String,
    val details: String
) : ApprovalDetailItem(ApprovalDetailItem.ITEM_INTERNATIONAL_BENEFICIARY)
