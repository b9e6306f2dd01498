package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * Where a mobile-number beneficiary stands; statusCode is the code the contact lists send.
 */
enum class MobileBeneficiaryStatus(val statusCode: Int) {
    INVITED(0),
    ACCEPTED(1),
    DECLINED(2),
    MOBILETRANSFER(3)
}
