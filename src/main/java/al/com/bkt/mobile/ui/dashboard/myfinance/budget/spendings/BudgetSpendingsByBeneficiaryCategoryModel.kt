package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A beneficiary row of a category's spendings: who was paid and the total paid to them.
 */
data class BudgetSpendingsByBeneficiaryCategoryModel(
    val id: String?,
    val user: ProfileImageView.User,
    val beneficiary: String,
    val amount: Amount
)
