package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

/**
 * How the pension member is identified: by the social security number or by the contract number.
 */
enum class SendFundsInputType {
    SSN,
    CONTRACT_NUMBER
}
