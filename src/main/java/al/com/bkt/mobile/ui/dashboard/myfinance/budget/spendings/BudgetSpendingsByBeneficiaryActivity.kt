/*
 * Opens a screen of budget spendings grouped by beneficiary for one category and month.
 * callingIntent packs the category, category code and month id into string extras. bindViewModel
 * reads them back into the view model and then mirrors the view model's title into the toolbar.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetSpendingsByBeneficiaryActivity :
    BaseActivity<BudgetSpendingsByBeneficiaryViewModel, ActivityBudgetSpendingsByBeneficiaryBinding>() {

    override fun getLayoutId() = R.layout.activity_budget_spendings_by_beneficiary

    override fun getObserveProgressLiveData(): Boolean = false

    override fun getViewModel(): Lazy<BudgetSpendingsByBeneficiaryViewModel> = viewModel<BudgetSpendingsByBeneficiaryViewModel>()

    override fun bindViewModel(
        model: BudgetSpendingsByBeneficiaryViewModel,
        dataBinding: ActivityBudgetSpendingsByBeneficiaryBinding
    ) {
        // A missing extra, or a null extras bundle, falls back to an empty string, so the view
        // model always receives non-null values.
        val category = intent.extras?.getString(CATEGORY) ?: ""
        val categoryCode = intent.extras?.getString(CATEGORY_CODE) ?: ""
        val monthId = intent.extras?.getString(MONTH_ID) ?: ""

        model.apply {
            setCategory(category, categoryCode)
            this.monthId = monthId
        }

        // Each title emission replaces the toolbar text.
        observe(model.title) {
            dataBinding.toolbar.setTitleText(it)
        }
    }

    companion object {
        /**
         * These keys are the only link between callingIntent and bindViewModel, so both must use
         * the same constant.
         */
        private const val CATEGORY: String = "category"
        private const val CATEGORY_CODE: String = "category_code"
        private const val MONTH_ID: String = "month_id"

        /**
         * This is the only route shown that sets all three extras that bindViewModel expects.
         */
        fun callingIntent(
            context: Context,
            category: String,
            categoryCode: String,
            monthId: String
        ): Intent {
            return Intent(
                context,
                BudgetSpendingsByBeneficiaryActivity::class.java
            ).apply {
                putExtra(CATEGORY, category)
                putExtra(CATEGORY_CODE, categoryCode)
                putExtra(MONTH_ID, monthId)
            }
        }
    }
}
