/*
 * Hosts the navigation graph for the uncategorized-transactions budget flow and owns the view
 * model its fragments share. callingIntent packs a BudgetCategoryTransaction under the key
 * "categoryTransaction", and loadCategoryTransaction reads it back into the view model. A
 * destination listener sets the toolbar title for each screen and hides the toolbar on the success
 * screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetUncategorizedTransactionsActivity :
    BaseActivity<BudgetUncategorizedTransactionsViewModel, ActivityBudgetUncategorizedTransactionsBinding>(),
    NavController.OnDestinationChangedListener {


    companion object {
        fun callingIntent(
            context: Context
            , budgetCategoryTransaction: BudgetCategoryTransaction
        ): Intent {
            return Intent(context, BudgetUncategorizedTransactionsActivity::class.java)
                .apply {
                    // This key must match the one read in loadCategoryTransaction, or the
                    // transaction will not be found.
                    putExtra("categoryTransaction", budgetCategoryTransaction)
                }
        }
    }

    override fun getObserveProgressLiveData(): Boolean = false
    /**
     * This default activity scope produces the instance that fragments get through ownerProducer =
     * requireActivity.
     */
    override fun getViewModel(): Lazy<BudgetUncategorizedTransactionsViewModel> = viewModel<BudgetUncategorizedTransactionsViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_budget_uncategorized_transactions


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val toolbar = binding.toolbar

        // Destinations not listed leave the toolbar as it is, and nothing here makes it visible
        // again after the success screen hides it.
        when (destination.id) {

            R.id.budgetTransactionSplitByCategoryFragment -> {
                toolbar.setTitleText(localizedText(LocalizationR.string.split_by_categories))
            }

            R.id.budgetUncategorizedTransactionsFragment -> {
                toolbar.setTitleText(vModel().categoryTransactionData?.categoryName)
            }

            R.id.budgetTransactionSplitByCategorySuccessFragment -> {
                toolbar.gone()
            }
        }
    }

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: ActivityBudgetUncategorizedTransactionsBinding
    ) {
        // The cast throws ClassCastException if fragment_container is not a NavHostFragment. The
        // listener is added before the data loads, so the first title callback may run while
        // categoryTransactionData is still empty.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this@BudgetUncategorizedTransactionsActivity)

        loadCategoryTransaction()
    }


    /**
     * The suppression covers the deprecated untyped getParcelableExtra, which is still needed
     * below API 33.
     */
    @Suppress("DEPRECATION")
    private fun loadCategoryTransaction() {

        if (intent != null) {

            // API 33 and above use the typed overload. Older versions use the untyped call with a
            // safe cast, so an extra of the wrong type becomes null.
            val categoryTransactionData: BudgetCategoryTransaction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("categoryTransaction", BudgetCategoryTransaction::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("categoryTransaction") as? BudgetCategoryTransaction
            }

            // A missing or mistyped extra leaves the view model's current data unchanged.
            if(categoryTransactionData != null){
                vModel().setCategoryTransactionData(categoryTransactionData)
            }

        }

        // The title is set again after loading because the destination callback may already have
        // run with no category name.
        binding.toolbar.setTitleText(vModel().categoryTransactionData?.categoryName)
    }
}
