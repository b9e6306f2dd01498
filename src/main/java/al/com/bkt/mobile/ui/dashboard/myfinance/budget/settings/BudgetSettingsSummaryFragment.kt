/*
 * Shows a read-only summary of budget settings held in a view model shared with the earlier
 * settings screens, and sends them when the user confirms. The account list, amount and both
 * notification flags are read once from the view model's current values when the view is bound.
 * They are not observed, so later changes do not refresh them. The confirm button starts the
 * request, and either the update result or the create result leads to a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetSettingsSummaryFragment :
    BaseFragment<BudgetSettingsViewModel, FragmentBudgetSettingsSummaryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_budget_settings_summary

    /**
     * A shared view model is scoped to the host activity, so this screen sees the values chosen on
     * the previous screens. Its own instance would start without them.
     */
    override fun getViewModel(): Lazy<BudgetSettingsViewModel> = sharedViewModel()

    private val selectedAccountsAdapter by inject<BudgetSettingsSelectedAccountsAdapter>()
    private val stringProvider by inject<StringProvider>()

    override fun bindViewModel(
        model: BudgetSettingsViewModel,
        dataBinding: FragmentBudgetSettingsSummaryBinding
    ) {
        dataBinding.rvSelectedAccounts.apply {
            setHasFixedSize(true)
            adapter = selectedAccountsAdapter
        }

        // A null account list becomes an empty one, so the list shows no rows instead of failing.
        selectedAccountsAdapter.setData(model.selectedAccounts.value.orEmpty())

        dataBinding.kvAmount.setValueText(
            model.amount.value.toMoneyFormatExponentResize(
                context = requireContext(),
                currency = model.amount.currency,
                resizeRatio = 0.5f
            )
        )

        dataBinding.kvWithdrawalNotification.setValueText(
            stringProvider.getBooleanAsLocalizedString(model.enableWithdrawalNotifications)
        )

        dataBinding.kvTransferNotification.setValueText(
            stringProvider.getBooleanAsLocalizedString(model.enableTransferNotifications)
        )

        dataBinding.btnConfirm.click {
            // The outcome is not returned here; it arrives later through updated or created, which
            // are observed below.
            model.sendBudgetSettingsRequest()
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: BudgetSettingsViewModel) {
        observe(model.updated) {
            // updated may hold null, so only an explicit true navigates, and false or null leaves
            // the user on this screen.
            if (it == true) {
                navigateToSuccess()
            }
        }

        observe(model.created) {
            // The emitted text becomes the success description, and a null value falls back to the
            // default message.
            navigateToSuccess(it)
        }
    }

    // Without a message the default "budget updated" text is shown
    private fun navigateToSuccess(message: String? = null) {
        // The generated directions class carries SuccessArgs to the success destination, where
        // title, description and button text are shown.
        findNavController().navigate(
            BudgetSettingsSummaryFragmentDirections.actionBudgetSettingsSummaryFragmentToBudgetSettingsSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = message
                        ?: localizedText(al.com.bkt.localization.R.string.your_budget_updated_successfully),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_budget_overview)
                )
            )
        )
    }

}
