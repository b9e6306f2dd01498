package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

/**
 * How a new beneficiary's account is given: by its IBAN or by the bank's name and account number.
 */
enum class AddBeneficiaryType {
    IBAN_ACCOUNT,
    BANK_NAME
}
