package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Success screen shown after the budget settings have been cancelled.
 *
 * Reuses [LayoutBaseSuccessBinding] and reads its content from the navigation
 * arguments. On back press or primary action it finishes the host activity with
 * RESULT_OK and a flag telling the caller that the settings were cancelled.
 */
class BudgetSettingsCancelSuccessFragment :
    BaseSuccessFragment<BudgetSettingsViewModel, LayoutBaseSuccessBinding>() {

    private val args: BudgetSettingsCancelSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<BudgetSettingsViewModel> = sharedViewModel<BudgetSettingsViewModel>()

    override fun bindViewModel(
        model: BudgetSettingsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Back ends the flow with the same result as the primary button. The callback is tied to
        // viewLifecycleOwner, so it lives only as long as this view.
        handleBackPressed(viewLifecycleOwner) { finishWithResult() }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { finishWithResult() }

        setSuccessArgs(
            args.successArgs,
            true
        )
    }

    private fun finishWithResult() {
        // Does nothing once the fragment is detached from its activity.
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The flag is the only difference from BudgetSettingsSuccessFragment, which
                // returns an empty Intent; it marks this RESULT_OK as a cancellation.
                putExtra("KEY_SETTINGS_CANCELLED", true)
            })
            finish()
        }
    }
}
