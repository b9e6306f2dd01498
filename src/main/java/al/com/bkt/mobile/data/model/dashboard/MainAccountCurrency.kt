package al.com.bkt.mobile.data.model.dashboard

/**
 * One main account of a customer, per currency. askToSave tells whether to offer saving the
 * holder as a beneficiary.
 */
data class MainAccountCurrency(
    val iban: String,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountCurrency: String?,
    val askToSave: Boolean
)
