package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Success screen for the budget settings flow.
 *
 * Rendered from the success arguments passed through navigation. On back press
 * or primary action it finishes the host activity with RESULT_OK.
 */
class BudgetSettingsSuccessFragment :
    BaseSuccessFragment<BudgetSettingsViewModel, LayoutBaseSuccessBinding>() {

    private val args: BudgetSettingsSuccessFragmentArgs by navArgs()

    /**
     * Activity-scoped, so this is the same BudgetSettingsViewModel instance any other fragment in
     * this activity gets.
     */
    override fun getViewModel(): Lazy<BudgetSettingsViewModel> = sharedViewModel<BudgetSettingsViewModel>()

    override fun bindViewModel(
        model: BudgetSettingsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        handleBackPressed(viewLifecycleOwner) { finishWithResult() }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { finishWithResult() }

        setSuccessArgs(
            args.successArgs,
            true
        )
    }

    private fun finishWithResult() {
        // Null when detached; then no result is set.
        activity?.apply {
            // RESULT_OK with no KEY_SETTINGS_CANCELLED extra, which tells this outcome apart from
            // the cancel success screen.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
