package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

/**
 * What the "biller updated" notice shows: the institution (name and logo), the formatted amount limit of the
 * authorization, and whether it pays automatically (the status icon and text follow it).
 */
data class BillerUpdateNotifyModel(
    val institutionName: String?,
    val institutionImageUrl: String?,
    val amount: String?,
    val isAutomaticPayment: Boolean
)
