/*
 * Shows money-request settings: on binding it asks the view model to load settings and renders
 * them through an injected adapter. Adapter callbacks change the selected list type or open a
 * contact-selection bottom sheet. The sheet sends check changes, close events and search queries
 * back to the view model, which returns contacts through contactLiveData. The save button calls
 * executeMoneyRequestSettings, and a true result moves to a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactBottomSheet
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestSettingsFragment : BaseFragment<MoneyRequestSettingsViewModel, FragmentMoneyRequestSettingsBinding>() {

    private val adapter: MoneyRequestSettingsAdapter by inject()
    /**
     * A new sheet replaces this on each showContactSelection call; contactLiveData emissions write
     * to it, so an emission before the first call would throw, as the field is lateinit.
     */
    private lateinit var bottomSheet: MoneyRequestSelectContactBottomSheet

    private fun observeViewModel(
        viewModel: MoneyRequestSettingsViewModel,
        binding: FragmentMoneyRequestSettingsBinding
    ) {
        observe(viewModel.settingsListLiveData) {
            adapter.setItems(it)
        }

        observe(viewModel.saveSettingsLiveData) {
            // Only a true result navigates; false leaves the user on this screen.
            if (it) {
                findNavController().navigate(
                    MoneyRequestSettingsFragmentDirections.actionMoneyRequestSettingsFragmentToMoneyRequestSettingsSuccessFragment(
                        successArgs = SuccessArgs(
                            title = localizedText(Res.string.success),
                            description = localizedText(Res.string.money_request_settings_success_message),
                            animationAsset = Animation.SUCCESS
                        )
                    )
                )
            }
        }

        observe(viewModel.contactLiveData) {
            bottomSheet.setItems(it)
        }

        observe(viewModel.errorIAccountStatisticsLiveData) {
            binding.errorViewState = it
            // A new retry handler is attached on each error emission, and it reloads the settings.
            binding.layoutErrorTransactions.getTextViewErrorAction()?.click {
                viewModel.getSettings()
            }
        }
    }

    private fun showContactSelection(viewModel: MoneyRequestSettingsViewModel) {
        // Built from the view model's current contact items and title, so each opening shows the
        // latest selection.
        bottomSheet =
            MoneyRequestSelectContactBottomSheet.newInstance(viewModel.getMoneyRequestSettingsContactItem(), viewModel.getTitle())
        bottomSheet.setListeners(
            onSelection = { isChecked, moneyRequestSettingsContactItem ->
                viewModel.updateSelectedContactItems(
                    isChecked,
                    moneyRequestSettingsContactItem
                )
            },
            closedBottomSheet = {
                viewModel.updateLists(it)
            },
            searchString = { query ->
                viewModel.searchContact(query)
            }
        )
        bottomSheet.show(childFragmentManager, "moneyRequestSelectContact")
    }

    override fun getLayoutId() = R.layout.fragment_money_request_settings

    override fun getViewModel() = viewModel<MoneyRequestSettingsViewModel>()

    override fun bindViewModel(
        model: MoneyRequestSettingsViewModel,
        dataBinding: FragmentMoneyRequestSettingsBinding,
    ) {
        dataBinding.rvSettings.adapter = adapter

        model.getSettings()
        // The first lambda opens the contact sheet; the second receives the chosen settings type.
        adapter.setListener(
            { showContactSelection(model) }
        ) {
            // Lists are rebuilt only when the type changes. Picking the current type again skips
            // updateLists but can still reopen the sheet. Switching to NO_CONTROL rebuilds the
            // lists but opens no sheet.
            if (model.selectedListType != it) {
                model.selectedListType = it
                model.updateLists(MoneyRequestSettingsViewModel.ActionType.CHANGED_SETTINGS)
            }
            if (it != MoneyRequestSettingsType.NO_CONTROL) {
                showContactSelection(model)
            }
        }

        dataBinding.btnSave.click {
            model.executeMoneyRequestSettings()
        }

        observeViewModel(model, dataBinding)
    }
}
