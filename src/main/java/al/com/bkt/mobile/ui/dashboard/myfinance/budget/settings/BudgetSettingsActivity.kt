package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The budget settings: the accounts followed and the monthly amount; in cancel mode the budget can be deactivated.
 */
class BudgetSettingsActivity : BaseActivity<BudgetSettingsViewModel, ActivityBudgetSettingsBinding>() {

    override fun getLayoutId() = R.layout.activity_budget_settings

    override fun getViewModel(): Lazy<BudgetSettingsViewModel> = viewModel()

    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: ActivityBudgetSettingsBinding) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.budget_settings))
        dataBinding.toolbar.setLeftButtonAction { if (!navController.navigateUp()) finish() }
        model.isCancelModeActive = intent.getBooleanExtra("is_cancel_mode_active", false)
        // The saved settings mark the followed accounts among those loaded, so they load once the accounts are in.
        observe(model.accounts) { model.getBudgetSettings() }
        model.getAccounts()
    }

    companion object {
        fun callingIntent(ctx: Context, isCancelModeActive: Boolean = false) = Intent(ctx, BudgetSettingsActivity::class.java).putExtra("is_cancel_mode_active", isCancelModeActive)
    }
}
