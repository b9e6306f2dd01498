/*
 * Pays a Kosovo third-party-liability policy found by its uniref: totalAmount in currency goes
 * from accountNumber at debitBranch to the insurer.
 */
package al.com.bkt.mobile.data.model.insurance.ks

data class TplKosovoExecuteRequest(
    val unirefPayment: String,
    val accountNumber: String,
    val debitBranch: String,
    val description: String,
    val currency: String,
    val billDate: String,
    val companyUtilityCode: String,
    val totalAmount: Double,
    val companyName: String,
    val confirmed: Boolean,
    val unirefPaymentApproved: Boolean,
    val policyUser: String
)
