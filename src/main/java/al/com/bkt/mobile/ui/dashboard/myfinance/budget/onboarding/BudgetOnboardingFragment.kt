package al.com.bkt.mobile.ui.dashboard.myfinance.budget.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetViewModel
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown while the customer has no budget yet: it leads to the budget settings, and once they are
 * saved the budget tab reloads them and shows the overview.
 */
class BudgetOnboardingFragment : BaseFragment<BudgetOnboardingViewModel, FragmentBudgetOnboardingBinding>() {

    private val navigator: Navigator by inject()

    // The budget tab's view model (BudgetFragment hosts this graph).
    private val budgetViewModel: BudgetViewModel by viewModel(ownerProducer = { requireParentFragment().requireParentFragment() })

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) budgetViewModel.getBudgetSettings()
    }

    override fun getLayoutId() = R.layout.fragment_budget_onboarding

    override fun getViewModel(): Lazy<BudgetOnboardingViewModel> = viewModel()

    override fun bindViewModel(viewModel: BudgetOnboardingViewModel, dataBinding: FragmentBudgetOnboardingBinding) {
        dataBinding.btnStart.click {
            navigator.navigateToBudgetSettings(requireContext(), launcher = settingsLauncher)
        }
    }
}
